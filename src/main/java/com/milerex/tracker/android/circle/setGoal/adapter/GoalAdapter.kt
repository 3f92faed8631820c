/*
 * Shows goal options as selectable cards in a RecyclerView, diffing submitted lists of InnerItem.
 * Each bind sets the title, an optional icon and selected or unselected styling, then applies
 * disabled styling, which overrides the background. Taps on enabled cards report the bound
 * position to the onItemClick lambda, and disabled cards drop their listener.
 */
package com.milerex.tracker.android.circle.setGoal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.setGoal.model.InnerItem
import com.milerex.tracker.android.databinding.ItemGoalSectionBinding
import com.milerex.tracker.android.utils.load

class GoalAdapter(      private val onItemClick: (Int) -> Unit
) : ListAdapter<InnerItem, GoalAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGoalSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(private val binding: ItemGoalSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read at holder creation, before any bind recolors the title, so a recycled card that was
         * disabled gets its original colors back.
         */
        private val defaultTitleColors = binding.title.textColors

        fun bind(item: InnerItem, position: Int) {

            binding.title.text = item.title
            if (item.icon.isNullOrEmpty()) {
                binding.iconGoalType.visibility = View.GONE
            } else {
                binding.iconGoalType.visibility = View.VISIBLE
                binding.iconGoalType.load(item.icon)
            }

            // Selection matches "Y" exactly, whereas disableFlag below ignores case.
            binding.root.isSelected = item.selected == "Y"

            if (item.selected == "Y") {
                binding.root.setBackgroundResource(R.drawable.bg_card_selected_circle_set_goal)
                binding.checkIcon.visibility = View.VISIBLE
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_card_unselected_circle_set_goal)
                binding.checkIcon.visibility = View.GONE
            }

            // Runs after the selection styling, so an item with selected "Y" and disableFlag "y"
            // gets the disabled background at 0.2 alpha but keeps its check icon visible.
            val boolean = item.disableFlag.equals("Y", true)
            if (boolean) {
                binding.root.alpha = 0.2f
                binding.root.isEnabled = false
                binding.root.setOnClickListener(null)
                binding.root.setBackgroundResource(R.drawable.bg_card_disabled_set_goal)
                binding.title.setTextColor(binding.root.context.getColor(R.color.black_op_20))
            } else {
                binding.root.alpha = 1f
                binding.root.isEnabled = true
                // Passes the position from this bind, not the holder's current adapter position.
                binding.root.setOnClickListener { onItemClick(position) }
                binding.title.setTextColor(defaultTitleColors)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<InnerItem>() {
        override fun areItemsTheSame(oldItem: InnerItem, newItem: InnerItem): Boolean {
            // Rows are matched by value, so two items sharing a value count as the same row;
            // changed contents are found by equals.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: InnerItem, newItem: InnerItem): Boolean {
            return oldItem == newItem
        }
    }
}
