/*
 * Shows a list of wisdom items, each row with a title and a horizontal nested list of its
 * episodes, and all rows share one recycled view pool for episode views. Tapping an episode either
 * opens the detail screen directly or, when the episode names both an offering and an entitlement,
 * first asks RevenueCatPaywallUtils whether the entitlement is held. With access it opens the
 * detail screen; without it, it launches the subscription screen through the supplied launcher.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity

/**
 * The item list is only read here, so item count and positions come straight from it; result is
 * used only to start the paywall.
 */
class WisdomAdapter(
    private val wisdomList: List<Models.WisdomResponse.WisdomData.WisdomItem>,
    private val result: ActivityResultLauncher<Intent>
) : RecyclerView.Adapter<WisdomAdapter.ViewHolder>() {

    // Shared pool across all episode RecyclerViews in this WisdomAdapter
    private val episodeViewPool = RecyclerView.RecycledViewPool()

    /**
     * Each holder builds its EpisodeAdapter and horizontal layout once in init, so binding only
     * swaps the episode data and the click handler.
     */
    class ViewHolder(view: View, episodeViewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(view) {

        val wisdomTitle: TextView = view.findViewById(R.id.wisdom_title)
        val episodeRecyclerView: RecyclerView = view.findViewById(R.id.episodeRecyclerView)

        // Starts as a no-op and is replaced on every bind; because the episodeAdapter lambda reads
        // this property at click time, a recycled holder routes taps to the item it currently
        // shows.
        var onEpisodeClick: (Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem) -> Unit = {}

        val episodeAdapter = EpisodeAdapter(emptyList()) { episode ->
            onEpisodeClick(episode)
        }

        init {
            // Configure LinearLayoutManager once
            val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            // Returns the episode views to the shared pool when this nested list is detached, so
            // other rows can reuse them.
            layoutManager.recycleChildrenOnDetach = true

            episodeRecyclerView.apply {
                this.layoutManager = layoutManager
                setRecycledViewPool(episodeViewPool)
                adapter = episodeAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wisdom, parent, false)
        return ViewHolder(view,episodeViewPool)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wisdom = wisdomList[position]

        holder.wisdomTitle.text = wisdom.mainTitle

        // Submit episode list to the episode adapter
        val episodes = wisdom.episodeList ?: emptyList()
        // A null episode list is shown as empty; when submitList returns true the row scrolls back
        // to its first episode, which resets any horizontal offset left from the row it showed
        // before.
        val shouldScrollToStart: Boolean = holder.episodeAdapter.submitList(episodes)

        if (shouldScrollToStart) {
            holder.episodeRecyclerView.scrollToPosition(0)
        }

        // The entitlement check needs both ids non-empty; for example, an episode with an
        // offeringId but a null entitlementId skips the check, sends its event and opens its
        // detail at once.
        holder.onEpisodeClick = { episode ->

            if (episode.offeringId.isNullOrEmpty().not() && episode.entitlementId.isNullOrEmpty().not()) {
                val entitlementId = episode.entitlementId
                val purchaseUtils =
                    RevenueCatPaywallUtils.getInstance()

                // The answer arrives in callbacks: with access the episode event is sent and the
                // detail opens; without it the subscription screen is launched with the episode's
                // ids and a module of videos; on error the failure is only logged and nothing
                // opens.
                purchaseUtils.hasEntitlement(
                    entitlementId,
                    onSuccess = { hasAccess ->
                        if (hasAccess) {
                            episode.eventName.cioEvent(false)
                            gotoDetail(holder, wisdom, episode)
                        } else {
                            val context = holder.itemView.context

                            val intent = Intent(
                                context,
                                RevenueCatSubscriptionActivity::class.java
                            ).apply {
                                putExtra("offeringId", episode.offeringId)
                                putExtra("entitlementId", episode.entitlementId)
                                putExtra("module", "videos")
                            }

                            try {
                                // Launch failures are caught and logged under the RC-PAYWALL tag,
                                // so a failed launch does not crash the tap.
                                result.launch(intent, null)
                            } catch (e: Exception) {
                                PlayListWindowInsetsListener.logConcatenated("Failed to launch paywall: ", e.message, "RC-PAYWALL")
                            }
                        }
                    },
                    onError = { error ->
                        PlayListWindowInsetsListener.logConcatenated("Entitlement error: ", error.message, "RC-PAYWALL")
                    }
                )
            } else {
                episode.eventName.cioEvent(false)
                gotoDetail(holder, wisdom, episode)
            }


        }
    }


    override fun getItemCount(): Int = wisdomList.size


    /**
     * Opens the detail screen with the episode's fields and its parent wisdom's id, title and
     * order number as string-keyed extras; it is started from the row's context, so unlike the
     * paywall no result comes back through the launcher.
     */
    private fun gotoDetail(
        holder: ViewHolder,
        wisdom: Models.WisdomResponse.WisdomData.WisdomItem,
        episode: Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem
    ) {
        val context = holder.itemView.context
        Gson().toJson(wisdom.episodeList)

        val intent =
            Intent(context, WisdomEpisodeDetailActivity::class.java).apply {
                putExtra("EPISODE_TITLE", episode.episodeTitle)
                putExtra("EPISODE_DESCRIPTION", episode.episodeDescription)
                putExtra("EPISODE_AUTHOR_ID", episode.episodeAuthorId)
                putExtra("EPISODE_AUTHOR_IMAGE", episode.episodeAuthorImage)
                putExtra("EPISODE_AUTHOR", episode.episodeAuthor)
                putExtra("EPISODE_AUTHOR_DESCRIPTION", episode.episodeAuthorDescription)
                putExtra("EPISODE_NUMBER", episode.episodeNumber)
                putExtra("PLAYBACK_ID", episode.playBackId)
                putExtra("EPISODE_DURATION", episode.episodeDuration)
                putExtra("EPISODE_ORDER_NUMBER", episode.episodeOrderNumber)
                putExtra("EPISODE_IMAGE_PATH", episode.episodeImagePath)
                putExtra("DETAIL_OFFERING_ID", episode.detailOfferingId)
                putExtra("DETAIL_ENTITLEMENT_ID", episode.detailEntitlementId)
                putExtra("WISDOM_ID", wisdom.wisdomId)
                putExtra("WISDOM_TITLE", wisdom.mainTitle)
                putExtra("WISDOM_ORDER_NUMBER", wisdom.mainOrderNumber)
            }

        context.startActivity(intent)

    }

}
