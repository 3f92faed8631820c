/*
 * Shows a vertical list of leaderboard sections, where each row holds its own nested RecyclerView
 * of that section's entries. getItemViewType maps the section's type string to one of two view
 * types, and onCreateViewHolder inflates the matching layout. onBindViewHolder passes the
 * section's items to the holder, which builds a HighlightInnerAdapter or a LeaderboardInnerAdapter
 * for them. The sections list is fixed at construction.
 */
package com.milerex.tracker.android.circle.leaderboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardItem
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardSection
import com.milerex.tracker.android.databinding.ItemCircleLeaderboardBinding
import com.milerex.tracker.android.databinding.ItemCircleLeaderboardHighlightBinding

class LeaderboardAdapter(
    private val sections: List<LeaderboardSection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HIGHLIGHT = 0
        private const val TYPE_LEADERBOARD = 1
    }

    /**
     * Only the exact string "HighlightLeaderboard" selects the highlight layout; any other type
     * value falls through to the standard leaderboard layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position].type) {
            "HighlightLeaderboard" -> TYPE_HIGHLIGHT
            else -> TYPE_LEADERBOARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HIGHLIGHT) {
            val binding = ItemCircleLeaderboardHighlightBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HighlightViewHolder(binding)
        } else {
            val binding = ItemCircleLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LeaderboardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which bind
        // runs, so the mapping there and this dispatch must stay in step.
        when (holder) {
            is HighlightViewHolder -> holder.bind(section.items)
            is LeaderboardViewHolder -> holder.bind(section.items)
        }
    }

    override fun getItemCount(): Int = sections.size

    inner class HighlightViewHolder(
        private val binding: ItemCircleLeaderboardHighlightBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind installs a new inner adapter and a new vertical LinearLayoutManager. This
         * replaces whatever a recycled holder showed before, and the nested RecyclerView needs a
         * layout manager before it lays out any rows.
         */
        fun bind(items: List<LeaderboardItem>) {
            val adapter = HighlightInnerAdapter(items)
            binding.rVLeaderBoardHighlightRanks.layoutManager =
                LinearLayoutManager(binding.rVLeaderBoardHighlightRanks.context, RecyclerView.VERTICAL, false)
            binding.rVLeaderBoardHighlightRanks.adapter = adapter
        }
    }

    inner class LeaderboardViewHolder(
        private val binding: ItemCircleLeaderboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Works the same way as the highlight binding, but fills the standard ranks list through
         * LeaderboardInnerAdapter.
         */
        fun bind(items: List<LeaderboardItem>) {
            val adapter = LeaderboardInnerAdapter(items)
            binding.rVLeaderBoardRanks.layoutManager =
                LinearLayoutManager(binding.rVLeaderBoardRanks.context, RecyclerView.VERTICAL, false)
            binding.rVLeaderBoardRanks.adapter = adapter
        }
    }
}
