/*
 * Shows a list of journey entries, where each entry is a map from string keys to string values.
 * Each row gets its texts and a dashboard image from the map. Its background is either a picture
 * loaded with Coil or a left-to-right gradient built from two hex colour codes. A tap on the card
 * logs an event and opens the challenge detail screen for that entry's ChallengeId.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.safeParseColor

/**
 * The adapter keeps the list it is given rather than a copy, so a change the caller makes to that
 * list shows only after the adapter is notified.
 */
class MyJourneyRecyclerAdapter(
    items: ArrayList<HashMap<String, String>>,
    context: Context
) : RecyclerView.Adapter<ViewHolder>() {
    private val items: ArrayList<HashMap<String, String>>
    private val context: Context

    init {
        this.items = items
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val layoutItemView = LayoutInflater.from(context).inflate(R.layout.layout_myjourney_row_item, parent, false)
        return ViewHolder(layoutItemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position_d: Int) {
        val position = position_d
        val itemIs = items[position]
        // A key missing from the map gives null, and TextView shows null as empty text, so the row
        // still binds.
        if (null != holder.txtDayOfJourney)
            holder.txtDayOfJourney!!.setText(itemIs["CurrentDayText"])
        if (null != holder.txtNameOfJourney)
            holder.txtNameOfJourney!!.setText(itemIs["ChallengeName"])

        if (null != holder.txtChallengePercent)
            holder.txtChallengePercent!!.setText(itemIs["Description"])
        // The enqueue is asynchronous. The try only catches errors thrown while the request is
        // built or queued, not a failed download, which leaves the placeholder in place.
        try {
            Coil.imageLoader(holder.imgviewmeditate.getContext()).enqueue(
                ImageRequest.Builder(holder.imgviewmeditate.getContext())
                    .data(itemIs["DashboardImage"])
                    .target(holder.imgviewmeditate)
                    .placeholder(R.drawable.image_placeholder)
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val startColorValue = itemIs["TopColorCode"]
        val endColorValue = itemIs["BottomColorCode"]
        // The image fallback runs when either code is null or blank. For example, TopColorCode
        // "FF8800" with BottomColorCode "" loads ChallengeImage instead of a gradient.
        if (endColorValue == null || endColorValue.isBlank() || startColorValue == null || startColorValue.isBlank()) {
            try {
                holder.imgJournetBackground.visibility = View.VISIBLE
                Coil.imageLoader(holder.imgJournetBackground.getContext())
                    .enqueue(
                        ImageRequest.Builder(holder.imgJournetBackground.getContext())
                            .data(itemIs["ChallengeImage"])
                            .target(holder.imgJournetBackground)
                            .placeholder(R.drawable.image_placeholder)
                            .build()
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The gradient is built only when both colours parse
            val startColor = "#" + startColorValue
            // The codes are stored without a hash, so "1E90FF" becomes "#1E90FF" before parsing.
            val endColor = "#" + endColorValue
            val resolvedStart = safeParseColor(startColor)
            val resolvedEnd = safeParseColor(endColor)
            // If either colour parses to null, the chain yields null instead of a drawable.
            var gradientDrawable = resolvedStart?.let { start ->
                resolvedEnd?.let { end ->
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end)
                    )
                }
            }
            // A null drawable clears the view, so a reused row does not keep a gradient or image
            // from its previous entry.
            holder.imgJournetBackground.setImageDrawable(gradientDrawable)
        }
        // Each bind replaces the listener, so a tap always uses the map for the row's current
        // position.
        holder.cardViewExploreJourney.setOnClickListener(View.OnClickListener {
            cioEvent("dashboard_challenge", false)
            // Both branches build the same intent, so the NewSongAddedFlag value does not change
            // where the tap leads.
            if (itemIs["NewSongAddedFlag"] == "Y") {
                val intent = Intent(context, ChallengeDetailActivity::class.java)
                intent.putExtra("from_class", "show_Challenge")
                // The same id is sent under two keys, ChallengeId and Id.
                intent.putExtra("ChallengeId", itemIs["ChallengeId"])
                intent.putExtra("Id", itemIs["ChallengeId"])
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ChallengeDetailActivity::class.java)
                intent.putExtra("from_class", "show_Challenge")
                intent.putExtra("ChallengeId", itemIs["ChallengeId"])
                intent.putExtra("Id", itemIs["ChallengeId"])
                context.startActivity(intent)
            }
        })
        // This view is hidden on every bind, whatever the entry holds.
        holder.stepViewabove.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
