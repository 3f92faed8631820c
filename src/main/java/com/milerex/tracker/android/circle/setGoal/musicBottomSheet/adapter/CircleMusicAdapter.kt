/*
 * Shows a searchable list of music items in a RecyclerView, marks at most one row with a check
 * icon, and passes each tapped item to onItemClick. The full list stays in items, and filter
 * rebuilds filteredItems from it. Selection is kept as a position in filteredItems, so filter
 * clears it and setSelectedMusic turns an id into that position.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.databinding.ItemCircleGuidedMeditationMusicBinding

class CircleMusicAdapter(
    private var items: List<CircleMusicItem>,
    private val onItemClick: (CircleMusicItem) -> Unit
) : RecyclerView.Adapter<CircleMusicAdapter.MusicViewHolder>() {

    /**
     * Starts as the full list and is replaced only by filter; getItemCount and binding read from
     * it.
     */
    private var filteredItems: List<CircleMusicItem> = items

    /**
     * A position in filteredItems; -1 means no row is checked.
     */
    private var selectedPosition = -1

    fun setSelectedMusic(musicId: String?) {
        if (musicId.isNullOrEmpty()) {
            selectedPosition = -1
            notifyDataSetChanged()
            return
        }

        // If no item with this id is in the current filtered list, the previous selection is kept.
        val position = filteredItems.indexOfFirst { it.id == musicId }
        if (position != -1) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = ItemCircleGuidedMeditationMusicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MusicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        holder.bind(filteredItems[position], position)
    }

    override fun getItemCount(): Int = filteredItems.size

    fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            items
        } else {
            // The match is a case-insensitive substring test, so "rain" keeps "Soft Rain"; items
            // with a null name never match.
            items.filter { it.name?.contains(query, ignoreCase = true) == true }
        }
        // Positions shift when the list changes, so the old index would point at another row.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    inner class MusicViewHolder(
        private val binding: ItemCircleGuidedMeditationMusicBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CircleMusicItem, position: Int) {
            binding.tvTitle.text = item.name

            // Handle selection state
            if (position == selectedPosition) {
                binding.checkIcon.visibility = View.VISIBLE
            } else {
                binding.checkIcon.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Refresh the old and new rows so only one check icon shows.
                val oldPosition = selectedPosition
                selectedPosition = position
                // Update UI for both old and new selection
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
                onItemClick(item)
            }
        }
    }
}
