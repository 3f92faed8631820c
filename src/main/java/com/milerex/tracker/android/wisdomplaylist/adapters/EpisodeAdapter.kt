/*
 * Binds episode items into RecyclerView rows with a title, an image and a lock overlay, and passes
 * the tapped episode to onItemClick. The lock first follows the cached isPurchased flag.
 * RevenueCatPaywallUtils is then asked about the entitlement, and its answer is written back onto
 * the episode. The answer is applied to the row only if the holder still shows that same episode.
 * submitList replaces the whole list and redraws every row, but does nothing when given the
 * identical list instance.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class EpisodeAdapter(
    private var episodes: List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem>,
    private val onItemClick: (Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.ViewHolder>() {
    /**
     * Set from the parent each time a holder is created, so it stays uninitialized until the first
     * onCreateViewHolder call.
     */
    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = episodes[position]
        // Records which episode this holder now shows, so the entitlement callback below can tell
        // whether the holder was rebound before the answer came back.
        holder.boundEpisode = episode

        holder.title.text = episode.episodeTitle
        holder.image.load(episode.episodeImagePath)

        // Only show lock if this episode requires entitlement
        if (episode.entitlementId.isNotEmpty()) {
            // Show lock only if not purchased
            if (episode.isPurchased) {
                holder.layLock.gone()
            } else {
                holder.layLock.visible()
            }

            // Re-check in background with reference validation
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                episode.entitlementId,
                { hasEntitlement ->
                    episode.isPurchased = hasEntitlement  // Update current object
                    // This compares references. If the holder was recycled for another episode,
                    // the answer is not applied to the view, but it is still stored on the episode
                    // and used on the next bind.
                    if (holder.boundEpisode === episode) {  // Only update if same item
                        if (hasEntitlement) holder.layLock.gone() else holder.layLock.visible()
                    }
                },
                { PlayListWindowInsetsListener.logConcatenated("Entitlement error: ", it.message, "RC-PAYWALL")  }
            )
        } else {
            // Episode doesn't require entitlement → never show lock
            holder.layLock.gone()
        }

        holder.itemView.setOnClickListener {
            println(episode.offeringId)
            println(episode.entitlementId)
            onItemClick(episode)
        }
    }

    override fun getItemCount() = episodes.size

    fun submitList(list: List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem>):Boolean {
        // This checks identity only. A new list with equal contents still redraws every row, while
        // the same list mutated in place and resubmitted returns false and redraws nothing.
        if (list === episodes) return false  // ✅ Prevent redundant updates

        episodes = list
        notifyDataSetChanged()

        return true
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.episodeTitle)
        val image: ImageView = view.findViewById(R.id.episodeImage)
        private val imgLock: AppCompatImageView = view.findViewById(R.id.imgLock)
        val layLock: RelativeLayout = view.findViewById(R.id.layLock)

        /**
         * Null until the first bind.
         */
        var boundEpisode: Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem? = null
    }


}
