/*
 * Binds a list of string maps, one per time-of-day period, to RecyclerView rows built from
 * ToolViewHolder. Each map supplies "ScopeTxt", "TimeText", "Percentage" and "Keyword". Keyword
 * picks the row icon and, when ScopeTxt is missing or empty, can supply a fallback name. The
 * adapter keeps a reference to the list it is given, so getItemCount and every bind read its
 * current contents.
 */
package com.milerex.tracker.android.statics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.RemoteStringHelper

class TimeDetailAdapter(private val items: ArrayList<HashMap<String, String>>, private val context: Context, private val callback: ICallBack) : RecyclerView.Adapter<ToolViewHolder>() {
    private var selectedPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        return ToolViewHolder(LayoutInflater.from(context).inflate(R.layout.new_layout_timedetail_item, parent, false))
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        try {
            val document = items[position]
            // Name fallback, for example: a missing or empty ScopeTxt with Keyword "early_morning"
            // gets the localized early-morning label; a missing ScopeTxt with any other keyword
            // becomes ""; an empty one stays empty.
            var scopeName: String? = document["ScopeTxt"]
            val screenFilterNames = holder.name

            if (scopeName.isNullOrEmpty()) {
                // Keyword is nullable here; a missing key compares as not equal, so it falls
                // through to the null check instead of throwing.
                if (document["Keyword"].equals("EARLY_MORNING", ignoreCase = true)) {
                    scopeName = RemoteStringHelper.getString(context, "str_early_morning", R.string.str_early_morning)
                } else if (scopeName == null) {
                    scopeName = ""
                }
            }

            screenFilterNames.text = scopeName
            holder.duration.text = document["TimeText"]
            holder.tv_percentage.text = document["Percentage"]


            // Keywords match without regard to case; when Keyword matches none of the six,
            // setImageResource is not called and the image view keeps what it already shows.
            if (document["Keyword"].equals("EARLY_MORNING", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_early_morning)
            } else if (document["Keyword"].equals("MORNING", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_morning)
            } else if (document["Keyword"].equals("AFTERNOON", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_afternoon)
            } else if (document["Keyword"].equals("EVENING", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_evening)
            } else if (document["Keyword"].equals("NIGHT", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_night)
            } else if (document["Keyword"].equals("LATE_NIGHT", ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_late_night)
            }
            // Only the last row hides its separator line; the else branch turns it back on,
            // because holders are reused for other positions.
            if (position == items.size-1)
                holder.line_view.visibility = View.GONE
            else
                holder.line_view.visibility = View.VISIBLE

        }catch (e:Exception){
            // Any failure while binding is only logged, so the row may be left partly filled.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
