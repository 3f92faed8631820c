/*
 * Shows dashboard stat tiles from a JSONArray, one JSONObject per tile, reading its Title, Count,
 * Icon, Link and EventName. A tap opens the tile's Link through canOpenUrl on the host Activity
 * and, when EventName is non-empty, sends an event with a dashboard_ prefix.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.load
import org.json.JSONArray

class DashboardStatsAdapter(private val items: JSONArray, private val context: Context) :
    RecyclerView.Adapter<DashboardStatsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)
        val txtCountTitle = view.findViewById<TextView>(R.id.txtCountTitle)
        val txtCount = view.findViewById<TextView>(R.id.txtCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_new_stats_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * getString throws JSONException for a missing key, so a tile without Title or Count is caught
     * here. It keeps what the recycled holder showed before, and because Icon loads last, its
     * image is skipped as well.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items.getJSONObject(position)
            holder.txtCountTitle.text = item.getString("Title")
            holder.txtCount.text = item.getString("Count")
            // The constructor's context must be an Activity, because the click handler casts it to
            // one.
            holder.itemView.setOnClickListener {
                (context as Activity).canOpenUrl(item.getString("Link"), false)

                // For example, EventName "steps" sends the event "dashboard_steps".
                if (!item.getString("EventName").isNullOrEmpty())
                    cioEvent("dashboard_" + item["EventName"], false)
            }
            holder.imgIcon.load(item.getString("Icon"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.length()
    }


}
