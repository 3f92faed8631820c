/*
 * Shows the "goal_days" step of the circle goal setup pager as a list of choices, with a title, a
 * subtitle and a commit button. The view model is scoped to the host activity, so the goal content
 * and selections are shared with the pager's other pages. onCreateView wires everything in order:
 * the loading spinner, the adapter, the RecyclerView, the goal content observer and the button
 * listener.
 */
package com.milerex.tracker.android.circle.setGoal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity
import com.milerex.tracker.android.circle.setGoal.adapter.GoalAdapter
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentGoalDaysBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.setSoftClickEffect

class GoalDaysFragment : Fragment() {

    private var _binding: FragmentGoalDaysBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so a selection made here is still there when the pager moves to
     * another page.
     */
    private val viewModel: CircleCreateViewModel by activityViewModels()
    private lateinit var adapter: GoalAdapter

    private fun adapterWithSelectItem(){
        // A tapped row reports its position to the view model under the "goal_days" key.
        adapter = GoalAdapter { position ->
           viewModel.selectItem("goal_days", position)
        }
    }

    private fun goalListItem(){
        // Tied to viewLifecycleOwner, so updates stop before onDestroyView clears the binding.
        viewModel.goals.observe(viewLifecycleOwner){ goalDetails ->
            val solution = goalDetails.find { it.key == "goal_days"}?: return@observe
            cioEvent(solution.eventName, false) // CIO event
            adapter.submitList(solution.innerItems)
            binding.title.text = solution.title
            binding.subtitle.text = solution.subTitle
            binding.commitButton.text = solution.buttonText
        }
    }

    private fun listener(){
        binding.commitButton.setSoftClickEffect()
        // Moves the pager to index 1. The cast throws if the host is not CircleSetGoalActivity.
        binding.commitButton.setOnClickListener {
            (activity as CircleSetGoalActivity).findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        }

    }

    private fun loadGoalList(){ // Progress bar
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                ProgressHUD.show(activity as CircleSetGoalActivity)
            } else {
                ProgressHUD.hide()
            }
        }
    }

    private fun recyclerInit(){
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@GoalDaysFragment.adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using view binding
        _binding = FragmentGoalDaysBinding.inflate(inflater, container, false)

        loadGoalList()
        // Must run before recyclerInit and goalListItem, which both read the lateinit adapter.
        adapterWithSelectItem()
        recyclerInit()
        goalListItem()
        listener()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Clean up binding to prevent memory leaks
    }
}
