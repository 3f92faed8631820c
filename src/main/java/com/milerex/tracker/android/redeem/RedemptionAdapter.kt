/*
 * Shows redemption items in a RecyclerView, one row per item with name, formatted date and image,
 * and turns a tap on a row into navigation. The item's linkType picks the target: a YouTube player
 * screen, a deep link handed to the activity, an external browser view, or, for any other value,
 * the song details screen. Rows are bound by position from the list given at construction.
 */
package com.milerex.tracker.android.redeem

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.Models.RedemptionResponse
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load

class RedemptionAdapter(
    private val activity: Activity,
    private val items: List<RedemptionResponse.ResponseData.Redemption.RedemptionItem>
) : RecyclerView.Adapter<RedemptionAdapter.RedemptionViewHolder>() {

    /**
     * Looks up the three row views once per inflated row, so rebinding a recycled row does not
     * search its layout again.
     */
    class RedemptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgItem: ImageView = view.findViewById(R.id.redeemImage)
        val tvName: TextView = view.findViewById(R.id.redeemName)
        val tvDate: TextView = view.findViewById(R.id.redeemDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedemptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's width and height apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_redemption, parent, false)
        return RedemptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RedemptionViewHolder, position: Int) {
        val item = items[position]

        holder.tvName.text = item.name
        holder.tvDate.text = item.dateFormatted
        holder.imgItem.load(item.image)

        // Each bind sets a new listener, so a recycled row always opens the item it currently
        // shows. Each typed branch returns early; only unmatched linkType values, null included,
        // fall through to song details.
        holder.itemView.setOnClickListener {
            if (item.linkType == "youtube") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, YoutubePlayerActivity::class.java).putExtra("Url", item.link).putExtra("from", "PROMOTION").putExtra("EventName", item.eventName))
                return@setOnClickListener
            } else if (item.linkType == "deep_link") {
                activity.canOpenUrl(item.link)
                return@setOnClickListener
            } else if (item.linkType == "web") {
                val url = item.link
                // A null or blank web link makes the tap do nothing rather than parsing an empty
                // URI.
                if (url.isNullOrBlank()) {
                    return@setOnClickListener
                }
                // When no app can handle the VIEW intent, the exception is caught and only
                // printed, so the tap has no visible effect.
                try {
                    holder.itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return@setOnClickListener
            }

            // The analytics event is sent only on this fallback path, not for the link types
            // above.
            cioEvent("redeem_redemption_songdetail", false)
            val intent = Intent(holder.itemView.context, SongDetailsActivity::class.java)
            intent.putExtra("MusicId", item.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = items.size
}
