/*
 * Shows a row of session streak days from a JSONArray, one object per day, marking completed days
 * with a highlight icon. Every row opens the same deeplink, passed to the adapter, through
 * canOpenUrl.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.canOpenUrl

import org.json.JSONArray
import org.json.JSONObject

class SessionStreakAdapter(
    private val items: JSONArray,
    private val context: Context,
    private val deeplink: String
) : RecyclerView.Adapter<SessionStreakAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A missing "Day" or "CompletedFlag" throws, is printed, and leaves the row's views and
        // listener as set by its previous bind.
        try {
            val item: JSONObject = items.getJSONObject(position)
            holder.txtDays.text = item.getString("Day")
            // Only an exact, case-sensitive "Y" counts as completed; "y", "N" or any other value
            // shows the unselected icon.
            if (item.getString("CompletedFlag").equals("Y")) {
                holder.imgHighlight.setImageResource(R.drawable.ic_session_streak_highlight)
            } else {
                holder.imgHighlight.setImageResource(R.drawable.ic_streak_unselect)
            }
            holder.itemView.setOnClickListener { view -> deeplinkAction(this, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * An empty deeplink makes taps do nothing; otherwise the adapter's context is cast to
         * Activity, so the adapter must be built with an Activity.
         */
        private fun deeplinkAction(adapter: SessionStreakAdapter, view: View) {
            if (!adapter.deeplink.isNullOrEmpty()) {
                canOpenUrl(
                    adapter.context as Activity,
                    adapter.deeplink,
                    false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_dashboard_session_streak_row_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * One row per array entry, read live from the array.
     */
    override fun getItemCount(): Int = items.length()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgHighlight = view.findViewById<AppCompatImageView>(R.id.imgHighlight)
        val txtDays = view.findViewById<AppCompatTextView>(R.id.txtDays)
    }
}
