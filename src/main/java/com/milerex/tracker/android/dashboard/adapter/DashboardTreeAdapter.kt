/*
 * Shows a JSON array of day entries in a RecyclerView, one row per element. Each row inflates
 * row_home_tree. Binding sets the entry's "Day" string as the label and passes its "Icon" string
 * to load for the image.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.load
import org.json.JSONArray

class DashboardTreeAdapter(
    private val daysArray: JSONArray,
    private val context: Context
) : RecyclerView.Adapter<DashboardTreeAdapter.TreeViewHolder>() {

    override fun getItemCount(): Int = daysArray.length()

    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        // getJSONObject and getString throw JSONException if an element is not an object or lacks
        // a key, so every entry needs both "Day" and "Icon".
        val item = daysArray.getJSONObject(position)

        val day = item.getString("Day")
        val icon = item.getString("Icon")

        holder.txtDayLabel.text = day
        holder.imgDayIcon.load(icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_tree, parent, false)
        return TreeViewHolder(view)
    }

    inner class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgDayIcon: AppCompatImageView = itemView.findViewById(R.id.imgDayIcon)
        val txtDayLabel: AppCompatTextView = itemView.findViewById(R.id.txtDayLabel)
    }
}
