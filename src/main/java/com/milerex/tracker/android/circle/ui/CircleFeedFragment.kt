package com.milerex.tracker.android.circle.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.circle.adapter.CircleFeedRecyclerAdapter
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentCircleFeedBinding
import com.milerex.tracker.android.utils.ProgressHUD

private const val CIRCLE_ID = "circle_id"

class CircleFeedFragment : Fragment(), CircleUpdateListener {

    // ViewModel for this fragment
    val viewModel: CircleCreateViewModel by viewModels()

    //ViewBinding property
    private var _binding: FragmentCircleFeedBinding? = null

    // Holds the circle ID passed to this fragment
    private var circleId: String? = null

    // Adapter for displaying circle feed items
    var feedAdapter = CircleFeedRecyclerAdapter()

    //Convenience accessor for binding (non-null)
    private val binding get() = _binding!!

    override fun onStarted() {
        // Show loader while data loads
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        // Hide loader on success
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // Hide loader on failure
        ProgressHUD.hide()
    }

    override fun setAction() {
        // No view actions for this fragment
    }

    override fun initViews() {
        // Attach listener to ViewModel
        viewModel.setListener(this)
    }

    // Observe ViewModel LiveData and update UI
    override fun observeData() {
        // The observer is tied to viewLifecycleOwner so that it stops when the view is destroyed
        // and never touches a cleared binding.
        viewModel.circleFeedLiveData.observe(viewLifecycleOwner) {
            val timeline = it?.response?.timeline
            // A null timeline, whether from a missing response or a failed call, leaves the
            // current list unchanged.
            when {
                // Api Success
                timeline != null -> {
                    // Initialize feed adapter and layout manager
                    feedAdapter = CircleFeedRecyclerAdapter()

                    binding.feedRecyclerView.layoutManager =
                        LinearLayoutManager(
                            requireActivity(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )

                    // Populate adapter with feed data
                    feedAdapter.setData(requireActivity(), timeline, viewModel,"")
                    binding.feedRecyclerView.adapter = feedAdapter
                }
            }
        }
    }

    // Requests the feed of this circle
    override fun getData() {
        val map = HashMap<String, String>()
        // A missing circle ID is sent as an empty string instead of being left out of the request.
        map["CircleId"] = circleId ?: ""
        viewModel.circleFeed(map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener must be set before getData, or the start and finish callbacks would not
        // reach the loader.
        initViews()  // Setup listeners and views
        setAction()   // Bind UI actions (if needed)
        // Observation starts before the request so that the first result is not missed.
        observeData() // Start observing ViewModel
        getData()    // Trigger network request
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are set only by newInstance, and without them circleId stays null.
        arguments?.let {
            // Extract circle ID from bundle
            circleId = it.getString(CIRCLE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate fragment layout and get binding reference
        _binding = FragmentCircleFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later use of binding will throw until onCreateView
        // runs again.
        _binding = null // Clear binding when view is destroyed
    }

    companion object {
        @JvmStatic
        fun newInstance(circleId: String): CircleFeedFragment {
            return CircleFeedFragment().apply {
                arguments = Bundle().apply {
                    putString(CIRCLE_ID, circleId)
                }
            }
        }
    }
}
