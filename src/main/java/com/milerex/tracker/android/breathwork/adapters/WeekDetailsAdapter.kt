/*
 * Shows one row per week-day entry of an end-session response in a RecyclerView. Each row is
 * inflated from a fixed layout and gets its day label and either a completed or a default icon.
 * The item count follows the list's size, and each row is bound by its index into that list.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.EndSessionResponseModel

class WeekDetailsAdapter(private val weekDetailsList: List<EndSessionResponseModel.ResponseData.WeekDetail>) : RecyclerView.Adapter<WeekDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_week_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val weekDetail = weekDetailsList[position]
        holder.dayTextView.text = weekDetail.day

        // Set the tick icon based on the completedFlag
        val completedFlag = weekDetail.completedFlag
        // Only the exact string "Y" counts as completed. Any other value, such as "N" or "y",
        // falls through to the default streak icon.
        if (completedFlag == "Y") {
            holder.tickIcon.setImageResource(R.drawable.ic_tick_confirm) // Completed day
        } else {
            holder.tickIcon.setImageResource(R.drawable.ic_default_streak_week_icon)
        }
    }

    override fun getItemCount(): Int {
        return weekDetailsList.size
    }

    /**
     * Looks up both views once per inflated row, so binding does not repeat the lookups. If the
     * layout lacks summaryWeekDays or summaryTickSun, creating the holder fails.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayTextView: TextView = itemView.findViewById(R.id.summaryWeekDays)
        val tickIcon: ImageView = itemView.findViewById(R.id.summaryTickSun)
    }
}
