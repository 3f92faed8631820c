/*
 * Shows a course's session timings as rows, each giving a weekday and a time range followed by the
 * time zone. Even rows are striped with a tinted background. Data arrives only through setData,
 * which replaces the whole list and redraws every row; until it is called, the list is empty and
 * nothing shows. getDay and getTime turn raw date and time strings into display text through
 * formatDate.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.DataModel
import com.milerex.tracker.android.utils.formatDate

class CourseDetailsTimingListAdapter(
    private val context: Context
) : RecyclerView.Adapter<CourseDetailsTimingListAdapter.CourseViewHolder>() {
    /**
     * Starts empty so getItemCount returns 0 before data arrives. setData may store null, and the
     * !! accesses below expect a non-null list.
     */
    private var items: List<DataModel.Timing>? = ArrayList()

    override fun getItemCount(): Int = items!!.size
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtDay = view.findViewById<AppCompatTextView>(R.id.txtDay)
        val txtTime = view.findViewById<AppCompatTextView>(R.id.txtTime)
        private val llRoot = view.findViewById<ConstraintLayout>(R.id.llRoot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.aol_course_details_timing_item,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        try {
            val item = items!![position]
            holder.txtDay.text = getDay(item.startDate)
            // getTime gives the 12-hour range, and the time zone is appended after a space.
            holder.txtTime.text = getTime(
                item.startTime,
                item.endTime
            ) + " " + item.timeZone
            // Even positions (0, 2, 4…) get the purple tint and odd ones get a transparent
            // background. Setting a color in both branches stops a recycled view from keeping the
            // previous row's stripe.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(
                    context.getColor(R.color.clr_purple_opacity)
                )
            } else {
                holder.itemView.setBackgroundColor(
                    context.getColor(R.color.transparent_color)
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Converts each 24-hour "HH:mm:ss" value to the 12-hour "hh:mm aa" pattern and joins the two
     * with a dash, for example 14:30:00 becomes 02:30 PM.
     */
    fun getTime(startTime: String, endTime: String): String {
        return formatDate(
            startTime,
            "HH:mm:ss",
            "hh:mm aa"
        ) + "-" +
                formatDate(
                    endTime,
                    "HH:mm:ss",
                    "hh:mm aa"
                )
    }

    /**
     * Turns a "yyyy-MM-dd" date into the "EEEE" pattern, which is the full weekday name such as
     * Monday.
     */
    fun getDay(eventStartDate: String): String {
        return "" + formatDate(
            eventStartDate,
            "yyyy-MM-dd",
            "EEEE"
        )
    }

    /**
     * Replaces the list reference and rebinds every row, because no per-item change is reported.
     */
    fun setData(items: List<DataModel.Timing>?) {
        this.items = items
        notifyDataSetChanged()
    }

}
