/*
 * Renders one section's leaderboard entries as rows with the name, rank number, minutes and an
 * avatar. The avatar is either a loaded profile image or a coloured initial badge.
 * onCreateViewHolder inflates a row, onBindViewHolder passes the entry at that position to bind,
 * and bind calls getColorForName for the badge colour when no image is set. Unlike the highlight
 * list, the rank and name go in separate views and no divider is handled.
 */
package com.milerex.tracker.android.circle.leaderboard.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardItem
import com.milerex.tracker.android.databinding.ItemCircleInnerLeaderboardBinding
import com.milerex.tracker.android.utils.load

class LeaderboardInnerAdapter(private val items: List<LeaderboardItem>) :
    RecyclerView.Adapter<LeaderboardInnerAdapter.LeaderboardItemViewHolder>() {

    // Define a list of colors for placeholders
    private val placeholderColors = listOf(
        Color.parseColor("#3F51B5"), Color.parseColor("#009688"), Color.parseColor("#FF5722"), Color.parseColor("#607D8B"),
        Color.parseColor("#9C27B0"), Color.parseColor("#2196F3"), Color.parseColor("#4CAF50"), Color.parseColor("#E91E63"),
        Color.parseColor("#FFC107"), Color.parseColor("#795548"), Color.parseColor("#8BC34A"), Color.parseColor("#FF9800"),
        Color.parseColor("#00BCD4"), Color.parseColor("#673AB7"), Color.parseColor("#F44336"), Color.parseColor("#9E9E9E")
    )

    inner class LeaderboardItemViewHolder(
        private val binding: ItemCircleInnerLeaderboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeaderboardItem) {
            binding.circleLeaderBoardNameText.text = item.name
            // The number is turned into text with toString, so a rank of 3 shows as "3".
            binding.circleLeadBoardRanks.text = item.number.toString()
            binding.circleLeaderBoardMinText.text = item.totalMinutes

            // A non-empty profileImage is loaded and the badge hidden; a null or empty one
            // switches to the initial badge instead.
            if (!item.profileImage.isNullOrEmpty()) {
                binding.circleLeaderBoardImg.load(item.profileImage)
                binding.circleLeaderBoardImgText.visibility = View.GONE
            } else {
                // For example, "bob" gives "B", while a null or empty name gives "?".
                val nameInitial = item.name?.firstOrNull()?.uppercase() ?: "?"
                binding.circleLeaderBoardImgText.text = nameInitial
                binding.circleLeaderBoardImgText.visibility = View.VISIBLE

                // Set a background color derived from the name
                val backgroundColor = getColorForName(item.name)
                // A new oval drawable is made per bind, so each badge keeps its own colour.
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(backgroundColor)
                }
                binding.circleLeaderBoardImgText.background = backgroundDrawable
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardItemViewHolder {
        val binding = ItemCircleInnerLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LeaderboardItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeaderboardItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Picks a colour from the first character's code modulo the 16-entry list, which keeps the
     * index within 0..15 for any character. For example, "Zoe" gives 'Z' with code 90, and 90 % 16
     * = 10, the eleventh colour. Null or empty names get Color.GRAY.
     */
    private fun getColorForName(name: String?): Int {
        return if (!name.isNullOrEmpty()) {
            val colorIndex = name.first().code % placeholderColors.size
            placeholderColors[colorIndex]
        } else {
            Color.GRAY
        }
    }
}
