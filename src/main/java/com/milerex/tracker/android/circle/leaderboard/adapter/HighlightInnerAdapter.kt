/*
 * Renders a vertical list of leaderboard entries for a highlight block. Each row shows the rank
 * and name together, the minutes, a star icon, and either a profile image or a coloured initial
 * badge. onCreateViewHolder inflates a row, and onBindViewHolder hands the entry at that position
 * to the holder's bind and then sets the row divider by position. When an entry has no profile
 * image, bind asks getColorForName for the badge colour. The item list is fixed at construction
 * and nothing here changes it.
 */
package com.milerex.tracker.android.circle.leaderboard.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardItem
import com.milerex.tracker.android.databinding.ItemCircleLeaderboardInnerHighlightBinding
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class HighlightInnerAdapter(private val items: List<LeaderboardItem>) :
    RecyclerView.Adapter<HighlightInnerAdapter.HighlightItemViewHolder>() {

    // Define a list of colors for placeholders
    private val placeholderColors = listOf(
        Color.parseColor("#3F51B5"), Color.parseColor("#009688"), Color.parseColor("#FF5722"), Color.parseColor("#607D8B"),
        Color.parseColor("#9C27B0"), Color.parseColor("#2196F3"), Color.parseColor("#4CAF50"), Color.parseColor("#E91E63"),
        Color.parseColor("#FFC107"), Color.parseColor("#795548"), Color.parseColor("#8BC34A"), Color.parseColor("#FF9800"),
        Color.parseColor("#00BCD4"), Color.parseColor("#673AB7"), Color.parseColor("#F44336"), Color.parseColor("#9E9E9E")
    )

    inner class HighlightItemViewHolder(val binding: ItemCircleLeaderboardInnerHighlightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Takes one of two avatar paths. A non-empty profileImage is loaded and the initial badge
        // is hidden. Otherwise the badge shows the uppercased first character of the name, or "?"
        // when the name is null or empty, on an oval filled with the colour from getColorForName.
        fun bind(item: LeaderboardItem) {
            // The rank and name are joined by a space, so number 3 with name "Anna" gives "3
            // Anna".
            binding.circleLeaderBoardTvName.text = "${item.number} ${item.name}"
            binding.circleLeaderBoardTvMinutes.text = item.totalMinutes

            binding.circleLeaderBoardImgStar.load(item.icon)
            if (!item.profileImage.isNullOrEmpty()) {
                binding.circleLeaderBoardImg.load(item.profileImage)
                binding.circleLeaderBoardImgText.visibility = View.GONE
            } else {
                val nameInitial = item.name?.firstOrNull()?.uppercase() ?: "?"
                binding.circleLeaderBoardImgText.text = nameInitial
                binding.circleLeaderBoardImgText.visibility = View.VISIBLE

                // Set a background color derived from the name
                val backgroundColor = getColorForName(item.name)
                // A new oval drawable is built on each bind, so every badge carries its own colour
                // instead of sharing one drawable.
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(backgroundColor)
                }
                binding.circleLeaderBoardImgText.background = backgroundDrawable
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightItemViewHolder {
        val binding = ItemCircleLeaderboardInnerHighlightBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HighlightItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HighlightItemViewHolder, position: Int) {
        // Binding the content comes first; the divider is then set from the position, which only
        // the adapter knows.
        holder.bind(items[position])

        // Hide the divider for the last item
        if (position == items.size - 1) {
            holder.binding.divider.gone()
        } else {
            // This branch is needed because holders are recycled: a holder that was last keeps its
            // divider hidden unless it is reset here when reused at another position.
            holder.binding.divider.visible()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Maps a name to one of the 16 placeholder colours by its first character's code modulo the
     * list size, so names with the same first character always get the same colour. For example,
     * "Anna" gives 'A' with code 65, and 65 % 16 = 1, the second colour. The raw character is
     * used, not the uppercased one, though 'a' (97 % 16 = 1) happens to land on the same index.
     * Null or empty names get Color.GRAY.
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
