/*
 * Binds each day of a challenge as a row showing its day count, name and duration. Text color and
 * status icon depend on the row's "TodayFlag" and "CompletedFlag" values. Text colors come from
 * theme attributes, so they follow the active theme. The connector line under a row is hidden only
 * at the last position.
 */
package com.milerex.tracker.android.challenge.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.gone

class ChallengeDetailAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<ViewHolder>() {
    var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.challenge_day_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            DebugLog.print(":// adapter Name "+item["Name"])

            // resolveAttribute with resolveRefs true follows references. typedValue.data is then
            // passed straight to setTextColor as a color int for both the day count and the name.
            if(item["TodayFlag"].equals("Y")){
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.TextTODAYAttr, typedValue, true)
                holder.txtDayCount.setTextColor(typedValue.data)
                holder.txtSongName.setTextColor(typedValue.data)
            }else{
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.TextPrimaryDarkAttr, typedValue, true)
                holder.txtDayCount.setTextColor(typedValue.data)
                holder.txtSongName.setTextColor(typedValue.data)
            }

            // Branch order matters. Today and not completed shows the today icon, and any
            // completed day shows the completed icon; everything else is pending. A today row with
            // "CompletedFlag" "Y" therefore gets the completed icon.
            if(item["TodayFlag"].equals("Y") && item["CompletedFlag"].equals("N")){
                holder.imgStatusIcon.setImageDrawable(context.getDrawable(R.drawable.yoga_today_small))
            }else if(item["CompletedFlag"].equals("Y")){
                holder.imgStatusIcon.setImageDrawable(context.getDrawable(R.drawable.yoga_completed_small))
            }else{
                holder.imgStatusIcon.setImageDrawable(context.getDrawable(R.drawable.pending_icon))
            }

            if(position == items.size-1){
                holder.viewLine.gone()
            }else{
                // Visibility is set back explicitly because a recycled holder may come from a last
                // row whose line was hidden.
                holder.viewLine.visibility = View.VISIBLE
            }

            holder.txtDayCount?.setText(item["DayCount"])
            holder.txtSongName?.setText(item["Name"])
            holder.txtSongDuration?.setText(item["DurationTxt"])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
