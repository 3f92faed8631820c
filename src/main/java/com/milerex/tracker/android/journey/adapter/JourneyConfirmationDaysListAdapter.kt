/*
 * Shows each journey day and whether it is completed. setData replaces the backing list through a
 * DiffUtil pass, so only changed rows are notified. onBindViewHolder renders each day as either
 * completed or pending.
 */
package com.milerex.tracker.android.journey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.listener.JourneyListener

class JourneyConfirmationDaysListAdapter :
    RecyclerView.Adapter<JourneyConfirmationDaysListAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setData is called. It is replaced as a whole and never
     * mutated here.
     */
    private var items = listOf<JourneyEndSessionModel.Response.JourneyData>()

    private var selectedPostion = 0
    private var listener: JourneyListener? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgDayIcon: AppCompatImageView = view.findViewById(R.id.imgDayIcon)
        val txtDay: AppCompatTextView = view.findViewById(R.id.txtDay)
        val txtMins: AppCompatTextView = view.findViewById(R.id.txtMins)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]
            holder.txtDay.text = data.day

            // Both branches set the icon, the minutes text and both alphas, so a recycled row
            // never keeps the look of the day it showed before. Pending days show "--" at half
            // opacity.
            if (data.isCompleted) {
                holder.imgDayIcon.setImageResource(R.drawable.journey_completed_tick)
                holder.txtMins.text = data.durationLabel
                holder.txtMins.alpha = 1f
                holder.txtDay.alpha = 1f
            } else {
                holder.imgDayIcon.setImageResource(R.drawable.journey_unselect_day)
                holder.txtMins.text = "--"
                holder.txtMins.alpha = 0.5f
                holder.txtDay.alpha = 0.5f
            }
        } catch (e: Exception) {
            // A failure during bind is only printed, and the row keeps whatever was set before the
            // exception.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_journey_confimation_day,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    fun setData(updatedItems: List<JourneyEndSessionModel.Response.JourneyData>) {
        // Rows are matched by day label and count as unchanged only when the old and new
        // JourneyData are equal, so a day whose completion changes is rebound in place.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = updatedItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].day == updatedItems[newItemPosition].day
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == updatedItems[newItemPosition]
            }
        }

        // The diff is computed while items still holds the old list, because the callback reads
        // both lists. items is swapped before dispatch so that the resulting rebinds read the new
        // list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items = updatedItems
        diffResult.dispatchUpdatesTo(this@JourneyConfirmationDaysListAdapter)
    }
}
