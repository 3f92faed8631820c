/*
 * Binds a fixed list of LeaderboardItem rows to ItemOtherBinding views, showing rank, name, a
 * trees-planted string and an avatar. onBindViewHolder fills each row and sends clicks to
 * onItemClick. loadAvatar either queues a Coil load for the image URL and keeps the returned
 * Disposable in the image view's tag, or cancels that stored request and shows the name's initial
 * over a colored background.
 */
package com.milerex.tracker.android.leaderboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ItemOtherBinding
import com.milerex.tracker.android.utils.Models.LeaderboardItem
import com.milerex.tracker.android.utils.RemoteStringHelper

class OthersAdapter(
    private val items: List<LeaderboardItem>,
    private val onItemClick: (LeaderboardItem) -> Unit
) : RecyclerView.Adapter<OthersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemOtherBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            rankText.text = item.rank
            nameText.text = item.name
            // The text is looked up by key str_trees_planted_count, with the bundled string
            // resource also passed, and treesPlanted is given as an extra argument.
            treesText.text = RemoteStringHelper.getString(root.context,"str_trees_planted_count", R.string.str_trees_planted_count, item.treesPlanted)
            loadAvatar(item.profileImage, circleLeaderBoardImg, circleLeaderBoardImgText, item.name, position)
            // Hiding the divider on the last row leaves dividers only between rows.
            dividerView.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE

            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows.
            root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private fun loadAvatar(url: String, imageView: ShapeableImageView, fallbackText: android.widget.TextView, name: String, position: Int) {
        if (url.isNotEmpty()) {
            fallbackText.visibility = View.GONE
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
            imageView.tag = loader.enqueue(request)
        } else {
            (imageView.tag as? Disposable)?.dispose()
            fallbackText.visibility = View.VISIBLE
            // An empty name shows "?"; a name starting with "m" shows "M".
            fallbackText.text = name.firstOrNull()?.uppercase() ?: "?"
            // Odd positions get the green background and even ones brown, so position 3 is green
            // and position 4 brown.
            val bgRes = if (position % 2 == 1) R.drawable.green_profile_round else R.drawable.brown_profile_round
            imageView.setImageResource(bgRes)
        }
    }

}
