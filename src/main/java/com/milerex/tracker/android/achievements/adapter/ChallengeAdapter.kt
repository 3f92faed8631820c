/*
 * Fills a RecyclerView with challenge rows from layout_achievechallenge_row_item, one per
 * string-keyed map in items, through ChallengeViewHolder. Binding follows the same path as the
 * achievements list: opacity from EnableFlag, then date, description, badge name and minutes text.
 * It then sets click handlers that send the row's map to callback.itemClick and starts a Coil
 * badge load. It has no RepeatText step, because the trophy view is private to its holder. Bind
 * exceptions are printed and swallowed.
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

class ChallengeAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val callback: ICallBack
) : RecyclerView.Adapter<ChallengeViewHolder>() {

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        try {
            // The first row and rows in between show stepView and the last hides it. A single row
            // stays visible.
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
            // Only an N flag, ignoring case, dims the row. A null flag keeps full opacity, and
            // both branches reset alpha on reused holders.
            if (item["EnableFlag"].equals("N", ignoreCase = true)) {
                holder.cardViewExploreJourney.alpha = .5f
                holder.imgBadge.alpha = .5f
            } else {
                holder.cardViewExploreJourney.alpha = 1f
                holder.imgBadge.alpha = 1f
            }
            holder.txtDate?.text = dateTimeConversion(item["UnlockTime"].toString())
            // A missing Description is treated like an empty one.
            if (item["Description"].isNullOrEmpty()) {
                // INVISIBLE, unlike GONE, keeps the row layer's space, so the row keeps its layout
                // when there is no description.
                holder.flRowItemLayer.visibility = View.INVISIBLE
            } else {
                holder.flRowItemLayer.visibility = View.VISIBLE
            }
            holder.txtDes?.text = item["Description"]
            holder.txtDaysCount?.text = item["BadgeName"]
            L.print(":// getminutes " + item["Minutes"])
            var getMinutes: Boolean? = null
            try {
                // A missing Minutes key throws at !!, which leaves getMinutes null and skips the
                // minutes block.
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
                    // For "30 mins" the first token 30 is shown with str_Mins. A non-integer token
                    // throws, and the raw Minutes text stays.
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

                // These are reset on every bind, so the lambdas capture this position's item and
                // not one from a recycled row.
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
                    // The image is requested from Image asynchronously, so it may arrive after
                    // binding returns.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        // A single layout serves every viewType. The false argument leaves attaching the view to
        // RecyclerView.
        return ChallengeViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_achievechallenge_row_item,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        // The stepView rule compares the position against this count.
        return items.size
    }


}
