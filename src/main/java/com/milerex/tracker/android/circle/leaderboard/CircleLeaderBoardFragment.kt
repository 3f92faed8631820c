/*
 * Shows one circle's leaderboard as a vertical list. The circle id comes from the fragment
 * arguments, and a user token is fetched off the main thread. Both go to an activity-scoped
 * CircleCreateViewModel, which loads the data. The fragment then only reacts to LiveData: each
 * leaderboard emission installs a new list adapter, and the loading flag shows or hides a progress
 * overlay. The view binding exists only between onCreateView and onDestroyView, so every binding
 * access must fall inside that window.
 */
package com.milerex.tracker.android.circle.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.fetchUserToken
import com.milerex.tracker.android.circle.leaderboard.adapter.LeaderboardAdapter
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentCircleLeaderboardBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleLeaderBoardFragment : Fragment() {
    private var _binding: FragmentCircleLeaderboardBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, so it must not be read earlier.
     */
    private lateinit var viewModel: CircleCreateViewModel
    /**
     * Stays null when the arguments carry no "circle_id" string.
     */
    private var circleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the id is already set when onViewCreated starts the load.
        arguments?.let {
            circleId = it.getString("circle_id")
        }
        System.out.javaClass
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = com.milerex.tracker.android.databinding.FragmentCircleLeaderboardBinding.inflate(
            inflater,
            container,
            false,
        )
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance lives on, for example in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share this instance and the
        // data it has loaded.
        viewModel = ViewModelProvider(requireActivity())[CircleCreateViewModel::class.java]
        binding.recyclerViewCircleLeaderBoard.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Runs in the view lifecycle scope, so the token fetch and the request are cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val token =withContext(Dispatchers.IO){fetchUserToken()}
            viewModel.getLeaderboard(circleId ?: "", token)
        }
        // Observing with viewLifecycleOwner stops callbacks after onDestroyView, when binding
        // would throw.
        viewModel.getLeaderboardData().observe(viewLifecycleOwner) { leaderboard ->
            binding.recyclerViewCircleLeaderBoard.adapter = LeaderboardAdapter(leaderboard!!)
        }
        // On true, the HUD label comes from RemoteStringHelper, which receives both the key
        // "str_loadings" and the local resource id.
        viewModel.isLoading.observe(viewLifecycleOwner){
            if(it) {
                ProgressHUD.show(requireActivity(), RemoteStringHelper.getString(requireContext(), "str_loadings",R.string.str_loadings))
            } else {
                ProgressHUD.hide()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner){
            if(it) {
                ProgressHUD.show(requireActivity(), RemoteStringHelper.getString(requireContext(), "str_loadings",R.string.str_loadings))
            } else {
                ProgressHUD.hide()
            }
        }
        // Padding is replaced with the system bar insets, discarding any layout padding; insets
        // are returned unconsumed so children still receive them. CircleLeaderBoardActivity consumes
        // them at its container, so inside it this listener is not called.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.main,
            object : OnApplyWindowInsetsListener{
                override fun onApplyWindowInsets(
                        view: View,
        insets: WindowInsetsCompat
        ): WindowInsetsCompat {
                    // systemBars() combines the status bar and navigation bar insets.
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(
                        bars.left,
                        bars.top,
                        bars.right,
                        bars.bottom
                    )
                    return insets
                }
            }
        )
    }

    companion object
}
