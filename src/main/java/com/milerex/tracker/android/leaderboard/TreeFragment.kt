/*
 * Shows a tree-planting leaderboard as one scrolling list: a top-three podium header followed by
 * everyone else. The podium layout is wrapped by ReparentedViewAdapter as the first section of a
 * ConcatAdapter, and an OthersAdapter section is swapped in each time the view model emits
 * leaderboard data. The activity-scoped CircleCreateViewModel drives three observers (loading,
 * error, data), and the fetch is started only after they are attached. setupTop3 records the three
 * user ids that the podium click listeners later send to FriendsDetail.
 */
package com.milerex.tracker.android.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentTreeBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.Models.LeaderboardItem
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import coil.Coil
import coil.request.ImageRequest

class TreeFragment : Fragment() {

    private var _binding: FragmentTreeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CircleCreateViewModel
    private var concatAdapter: ConcatAdapter? = null
    private var othersAdapter: OthersAdapter? = null

    /**
     * Filled by setupTop3 and read by the podium click listeners when tapped.
     */
    private var usersProfileFirstRankId: String = ""
    private var usersProfileSecondRankId: String = ""
    private var usersProfileThirdRankId: String = ""

    private companion object {
        // Top 3 RecyclerView: 1 header view holder
        const val HEADER_COUNT = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapters and binding here keeps them from holding the destroyed view
        // hierarchy while the fragment instance lives on.
        concatAdapter = null
        othersAdapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so fragments of the same activity share this instance and its
        // loaded data.
        viewModel = ViewModelProvider(requireActivity())[CircleCreateViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Top 3 header scrolls with the list; the others adapter is appended once data arrives
        othersAdapter = null
        // Starts with only the header section; the data observer appends the others section later.
        concatAdapter = ConcatAdapter(
            *listOf<RecyclerView.Adapter<*>>(ReparentedViewAdapter(binding.topLinear)).toTypedArray()
        )
        binding.recyclerView.adapter = concatAdapter

        // Gap decoration: data starts at index 1 (after header)
        binding.recyclerView.addItemDecoration(
            LeaderboardCardDecoration(requireContext(), HEADER_COUNT)
        )

        // Observers are attached before fetching so the loading state and result of this fetch are
        // not missed.
        observeViewModel()

        viewModel.fetchLeaderboard()
        listener()
    }

    private fun listener() {
        binding.title.text = RemoteStringHelper.getString(requireContext(), "our_tree_champions", R.string.our_tree_champions)
        binding.circleLeaderBoardProfileImage.setOnClickListener { view ->
            val intent = Intent(activity, FriendsDetail::class.java).apply {
                // The podium puts rank two on the left, rank one in the centre and rank three on
                // the right, matching the labels set in setupTop3.
                putExtra("userId", usersProfileSecondRankId)
                // NEW_TASK is set on every profile launch from this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            requireActivity().startActivity(intent)
        }
        binding.avatarCenterFrame.setOnClickListener { view ->
            val intent = Intent(activity, FriendsDetail::class.java).apply {
                putExtra("userId", usersProfileFirstRankId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            requireActivity().startActivity(intent)
        }
        binding.avatarRightProfileImageFrame.setOnClickListener { view ->
            val intent = Intent(activity, FriendsDetail::class.java).apply {
                putExtra("userId", usersProfileThirdRankId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            requireActivity().startActivity(intent)
        }
    }

    // --- Helpers ---

    private fun loadAvatar(url: String, imageView: ShapeableImageView, fallbackText: TextView) {
        // A non-empty URL hides the text fallback and loads the image asynchronously through Coil;
        // an empty one shows a "?" placeholder instead.
        if (url.length > 0) {
            fallbackText.visibility = View.GONE
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
            )
        } else {
            fallbackText.visibility = View.VISIBLE
            fallbackText.text = "?"
        }
    }

    // --- ViewModel ---

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                ProgressHUD.show(requireActivity())
                // The list is hidden while loading, so the previous results are not shown under
                // the progress HUD.
                binding.recyclerView.gone()
            } else {
                ProgressHUD.hide()
                binding.recyclerView.visible()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { err ->
            if (err != null) {
                // A non-null error shows a fixed generic message rather than the error's own
                // content.
                binding.errorText.visibility = View.VISIBLE
                binding.errorCard.visibility = View.VISIBLE
                binding.errorText.text = RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
            } else {
                binding.errorText.visibility = View.GONE
                binding.errorCard.visibility = View.GONE
            }
        }

        // Each section is picked by its type field; a missing section becomes an empty list, so
        // the screen can still render with no others.
        viewModel.leaderboardTreeData.observe(viewLifecycleOwner) { response ->
            val top3 = response.response.details
                .firstOrNull { it.type == "top-3" }?.items ?: emptyList()
            val others = response.response.details
                .firstOrNull { it.type == "others" }?.items ?: emptyList()

            // With fewer than three top entries the podium is not updated and keeps whatever it
            // showed before.
            if (top3.size >= 3) setupTop3(top3)

            // Returns when the view has been destroyed and the adapter already released in
            // onDestroyView.
            val concat = concatAdapter ?: return@observe

            // Removing the previous others section first keeps repeated emissions from stacking
            // duplicate sections under the header.
            othersAdapter?.let { concat.removeAdapter(it) }
            val adapter = OthersAdapter(others) { selectedItem ->
                val intent = Intent(activity, FriendsDetail::class.java).apply {
                    putExtra("userId", selectedItem.id)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                requireActivity().startActivity(intent)
            }
            // Appended after the header, so data items start at adapter position HEADER_COUNT, as
            // the decoration expects.
            concat.addAdapter(adapter)
            othersAdapter = adapter
        }
    }

    // --- Setup ---

    private fun setupTop3(items: List<LeaderboardItem>) {
        // Ranks are parsed as integers, and unparseable ones sort last. For example, ranks "2",
        // "1" and "x" become "1", "2", "x", which fill the centre, left and right slots.
        val sorted = items.sortedBy { it.rank.toIntOrNull() ?: Int.MAX_VALUE }.take(3)

        sorted.getOrNull(0)?.let { item ->
            usersProfileFirstRankId = item.id
            binding.nameCenter.text = item.name
            binding.treesCenter.text = RemoteStringHelper.getString(requireContext(), "str_trees_planted_count", R.string.str_trees_planted_count, item.treesPlanted)
            loadAvatar(item.profileImage, binding.avatarCenter, binding.avatarCenterImgText)
        }
        sorted.getOrNull(1)?.let { item ->
            usersProfileSecondRankId = item.id
            binding.nameLeft.text = item.name
            binding.treesLeft.text = RemoteStringHelper.getString(requireContext(), "str_trees_planted_count", R.string.str_trees_planted_count, item.treesPlanted)
            loadAvatar(item.profileImage, binding.avatarLeft, binding.circleLeaderBoardImgText)
        }
        sorted.getOrNull(2)?.let { item ->
            usersProfileThirdRankId = item.id
            binding.nameRight.text = item.name
            binding.treesRight.text = RemoteStringHelper.getString(requireContext(), "str_trees_planted_count", R.string.str_trees_planted_count, item.treesPlanted)
            loadAvatar(item.profileImage, binding.avatarRight, binding.avatarRightImgText)
        }
    }
}
