/*
 * Shows the goal-type choices for one circle and submits the chosen goal, working through a view
 * model shared with the host activity. When the view is built, it fetches the user token off the
 * main thread and asks the view model for goal contents. Observers then fill the list, the
 * headings and the button, and keep a music card and `musicId` in step with the music selection.
 * Tapping an item records it and may open a music picker sheet. Commit submits the selected days,
 * type, music and circle, and the goal-state observer either finishes the activity or shows an
 * error toast.
 */
package com.milerex.tracker.android.circle.setGoal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity
import com.milerex.tracker.android.circle.setGoal.adapter.GoalAdapter
import com.milerex.tracker.android.circle.setGoal.model.GoalState
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.CircleSelectMusicBottomSheetFragment
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleEditDetailActivity
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentGoalTypeBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.loadWithCornersCache
import com.milerex.tracker.android.utils.setSoftClickEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoalTypeFragment : Fragment() {

    private var _binding: FragmentGoalTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: GoalAdapter
    /**
     * Activity scope lets this fragment read selections it never makes itself, such as
     * "goal_days", at commit time.
     */
    private val viewModel: CircleCreateViewModel by activityViewModels()
    /**
     * Stays empty when no argument was given, and is then sent as-is in both the fetch params and
     * the submit.
     */
    private var circleId: String = ""
    /**
     * Set by either music observer and reset by a non-music pick; an empty value means no music
     * goes with the submit.
     */
    var musicId: String = ""

    companion object {
        private const val ARG_CIRCLE_ID = "circle_id"
        /**
         * Keeping the id in arguments lets it survive fragment recreation, since onCreate reads it
         * back from there.
         */
        fun newInstance(circleId: String) = GoalTypeFragment().apply {
            arguments = Bundle().apply { putString(ARG_CIRCLE_ID, circleId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circleId = arguments?.getString(ARG_CIRCLE_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoalTypeBinding.inflate(inflater, container, false)

        // Fetch user token and load goal data
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            val params = mapOf("UserId" to token, "CircleId" to circleId)
            viewModel.fetchGoalContents(params)
        }

        // The adapter must exist before recyclerViewInt attaches it and before the goals observer
        // submits lists to it.
        adapterSelection()
        recyclerViewInt()
        selectToGetMusicDetails()
        selectCheckContent()
        loadDetails()
        listener()
        setGoalStateLoad()

        return binding.root
    }

    private fun loadDetails() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) ProgressHUD.show(activity as CircleSetGoalActivity) else ProgressHUD.hide()
        }
    }

    private fun selectCheckContent() {
        viewModel.goals.observe(viewLifecycleOwner) { goalsList ->
            println(goalsList)
            // If no "goal_type" section arrives, the screen is left as it was.
            val goalType = goalsList.find { it.key == "goal_type" } ?: return@observe
            // Fires again every time the goals list emits.
            cioEvent(goalType.eventName, false)
            adapter.submitList(goalType.innerItems)
            binding.title.text = goalType.title
            binding.subtitle.text = goalType.subTitle
            binding.commitButton.text = goalType.buttonText
        }
    }

    private fun selectToGetMusicDetails() {
        viewModel.selectedItems.observe(viewLifecycleOwner) { items ->
            println(items)
            if (!items.isNullOrEmpty()) {
                binding.cardLay.visibility = View.VISIBLE
                // Each item with a non-null id overwrites the card, so the last such item is the
                // one shown and kept as `musicId`.
                items.forEach { item ->
                    if (item.id != null) {
                        val image = item.image
                        binding.itemImage.loadWithCornersCache(image, 16)
                        binding.itemTitle.text = item.name ?: ""
                        binding.itemDuration.text = item.duration ?: ""
                        musicId = item.id
                    }
                }
            } else {
                binding.cardLay.visibility = View.GONE
            }
        }
        // Needs both a name and an image; otherwise it hides the card and clears `musicId`,
        // whichever observer emitted last wins.
        viewModel.selectedMusic.observe(viewLifecycleOwner) { music ->
            if (music != null && !music.name.isNullOrEmpty() && !music.image.isNullOrEmpty()) {
                binding.cardLay.visibility = View.VISIBLE
                binding.itemImage.loadWithCornersCache(music.image, 16)
                binding.itemTitle.text = music.name
                musicId = music.id ?: ""
            } else {
                binding.cardLay.visibility = View.GONE
                musicId = ""
            }
        }
    }

    private fun adapterSelection() {
        // The index is recorded under "goal_type" before the item is inspected.
        adapter = GoalAdapter { index ->
            viewModel.selectItem("goal_type", index)
            val selectedItem = adapter.currentList[index]
            // "GuidedMusic" and "Chants" open the same sheet, using the item's own search type and
            // title, with null replaced by an empty string.
            if (selectedItem.value == "GuidedMusic") {
                CircleSelectMusicBottomSheetFragment.newInstance(
                    selectedItem.searchType ?: "",
                    selectedItem.searchTitle ?: ""
                ).show(parentFragmentManager, "CircleSelectMusicBottomSheetFragment")
            } else if (selectedItem.value == "Chants") {
                CircleSelectMusicBottomSheetFragment.newInstance(
                    selectedItem.searchType ?: "",
                    selectedItem.searchTitle ?: ""
                ).show(parentFragmentManager, "CircleSelectMusicBottomSheetFragment")
            } else {
                // Any other type drops previously chosen music so it is not submitted.
                viewModel.clearSelectedMusic()
                musicId = ""
            }
        }
    }

    private fun setGoalStateLoad() {
        viewModel.goalState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GoalState.Idle -> {}
                is GoalState.Loading -> ProgressHUD.show(requireActivity())
                is GoalState.Success -> {
                    ProgressHUD.hide()
                    // These static flags tell the other circle screens to reload when shown again.
                    CircleDetailsActivity.setRefresh(true)
                    CircleSettingsActivity.isRefresh = true
                    CircleEditDetailActivity.setRefresh(true)
                    requireActivity().finish()
                }
                is GoalState.Error -> {
                    ProgressHUD.hide()
                    // The message is the localized "str_error" text, a colon, then the error
                    // detail; the screen stays open for a retry.
                    Toast.makeText(
                        requireActivity(),
                        "${RemoteStringHelper.getString(requireActivity(), "str_error", R.string.str_error)}: ${state.error}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun listener() {
        setSoftClickEffect(binding.commitButton)
        binding.commitButton.setOnClickListener {
            // Both values are read at click time, but `musicId` is read only after the token fetch
            // finishes.
            val days = viewModel.getSelectedValue("goal_days")
            val type = viewModel.getSelectedValue("goal_type")

            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                viewModel.submitGoal(token, days, type, musicId, circleId)
            }
        }
    }

    private fun recyclerViewInt() {
        binding.recyclerView.apply {
            // Lays the goal items out as a vertical list.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GoalTypeFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being kept alive by this fragment.
        _binding = null
    }
}
