/*
 * Fills a RecyclerView with achievement rows, one per string-keyed map in items, built from
 * layout_achievements_row_item and held in AchievementsViewHolder. onBindViewHolder reads the map
 * at the position and sets alpha, text, visibility, click handlers and a Coil image load on the
 * holder. Both click targets pass that row's map to callback.itemClick. Any exception while
 * binding is printed and swallowed, leaving the row partly filled.
 */
package com.milerex.tracker.android.achievements.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.dateTimeConversion
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class AchievementsAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val callback: ICallBack
) : RecyclerView.Adapter<AchievementsViewHolder>() {

    override fun onBindViewHolder(holder: AchievementsViewHolder, position: Int) {
        try {
            // Only the last row hides stepView; every other row sets it visible, so a recycled
            // holder never keeps a stale state. With a single item,
            // position 0 wins, so stepView stays visible.
            when (position) {
                0 -> {
                    holder.stepView.visibility = View.VISIBLE
                }
                else -> if (position == itemCount - 1) {
                    holder.stepView.visibility = View.GONE
                } else {
                    holder.stepView.visibility = View.VISIBLE
                }
            }
            val item = items[position]
            // A missing EnableFlag does not equal N, so the row stays fully opaque. N in either
            // case dims both the card and the badge to half.
            if (item["EnableFlag"].equals("N", ignoreCase = true)) {
                holder.cardViewExploreJourney.alpha = .5f
                holder.imgBadge.alpha = .5f
            } else {
                holder.cardViewExploreJourney.alpha = 1f
                holder.imgBadge.alpha = 1f
            }
            holder.txtDate?.text = dateTimeConversion(item["UnlockTime"].toString())
            // A missing Description is treated like an empty one. INVISIBLE keeps the row's space.
            if (item["Description"].isNullOrEmpty()) {
                holder.flRowItemLayer.visibility = View.INVISIBLE
            } else {
                holder.flRowItemLayer.visibility = View.VISIBLE
            }
            holder.txtDes?.text = item["Description"]
            holder.txtDaysCount?.text = item["BadgeName"]
            L.print(":// getminutes " + item["Minutes"])
            // getMinutes is true for an empty Minutes and false otherwise. A missing key makes !!
            // throw, so getMinutes stays null and the block below is skipped without touching
            // txtTotalMins.
            var getMinutes: Boolean? = null
            try {
                getMinutes = item["Minutes"]?.isEmpty()!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (getMinutes != null) {
                try {


                    if (getMinutes) {
                        holder.txtTotalMins.gone()
                    } else {
                        holder.txtTotalMins?.text = item["Minutes"]
                        holder.txtTotalMins.visible()
                    }
                    // The leading number replaces the raw text, so "45 min" becomes 45 plus
                    // str_Mins. A token such as "1.5" makes toInt throw, and the raw Minutes text
                    // set above remains.
                    if (!item["Minutes"]!!.isEmpty()) {
                        val intTxt =
                            item["Minutes"]?.split(" ")?.get(0)?.toInt()!!
                        holder.txtTotalMins?.text =
                            "$intTxt " + context.getString(R.string.str_Mins)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            try {
                holder.txtTrophy.text = item["RepeatText"]
                // An empty RepeatText string hides txtTrophy and any other value shows it. Both
                // branches run, so a recycled row is reset.
                if (item["RepeatText"].toString().isNotEmpty()) {
                    holder.txtTrophy.visibility = View.VISIBLE
                } else {
                    holder.txtTrophy.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

            try {

                // Listeners are set again on every bind, so each one captures this position's
                // item. Both targets send the same map with an empty second argument.
                holder.llShareIcon.setOnClickListener {
                    L.print(":// itemclick called")
                    try {
                        callback.itemClick(item, "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                holder.flRowItemLayer.setOnClickListener {
                    L.print(":// itemclick called")
                    try {
                        callback.itemClick(item, "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                try {
                    // The badge loads asynchronously from Image into imgBadge, so it can appear
                    // after the bind has returned.
                    val imageLoader = Coil.imageLoader(holder.imgBadge.context)
                    val request = ImageRequest.Builder(holder.imgBadge.context)
                        .data(item["Image"])
                        .target(holder.imgBadge)
                        .build()
                    imageLoader.enqueue(request)
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementsViewHolder {
        // viewType is ignored, so all rows share one layout. attachToRoot is false because
        // RecyclerView attaches the view itself.
        return AchievementsViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_achievements_row_item, parent, false)
        )

    }

    override fun getItemCount(): Int {
        // This size also decides which position counts as the last row for the stepView rule.
        return items.size
    }


}
