/*
 * Supplies a grid of day cells for one month, with leading blank cells so that day 1 falls under
 * its weekday column. The constructor moves the given Calendar to the first of its month, keeps a
 * copy of the original date as the highlighted day, and builds the day labels through refreshDays.
 * setItems then installs the day list and two maps, keyed by two-digit day strings such as "07".
 * getView reads them to show a minutes label and a coloured circle for each listed day, or a close
 * icon otherwise.
 */
package com.milerex.tracker.android.statics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import java.util.Calendar

class CalendarAdapter(private val mContext: Context, month: Calendar?) : BaseAdapter()
{
    private val selectedDate: Calendar
    private val month: Calendar?
    private var items: ArrayList<String>? = null
    private var itemmins: HashMap<String, String>
    private var dayState: HashMap<String, String>? = null
    private var days: Array<String?>? = null

    companion object
    {
        const val FIRST_DAY_OF_WEEK = 0
    }

    init
    {
        this.month = month
        // The clone is taken before the day is reset, so selectedDate keeps the original day of
        // month for highlighting.
        selectedDate = month!!.clone() as Calendar
        // This changes the caller's Calendar object itself, since the field holds the same
        // reference.
        month[Calendar.DATE] = 1
        itemmins = HashMap<String, String>()
        items = ArrayList<String>()
        refreshDays()
    }

    override fun getCount(): Int
    {
        return days!!.size
    }

    override fun getItem(position: Int): Any?
    {
        return null
    }

    override fun getItemId(position: Int): Long
    {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        var v: View? = convertView
        if (v == null)
        {
            val vi = mContext.getSystemService("layout_inflater") as LayoutInflater
            v = vi.inflate(R.layout.stats_calendar_item, null)
        }
        val dayView = v!!.findViewById<TextView>(R.id.date)
        // Empty strings are the padding cells that come before day 1.
        if (days!![position].equals(""))
        {
            dayView.isClickable = false
            dayView.isFocusable = false
        }
        else
        {
            // Only the cell whose label equals the selected day, in the selected year and month,
            // gets the header colour.
            if (month!![Calendar.YEAR] == selectedDate[Calendar.YEAR] &&
                month[Calendar.MONTH] == selectedDate[Calendar.MONTH] &&
                days!![position].equals("" + selectedDate[Calendar.DATE])
            ) {
                dayView.setTextColor(mContext.getColor(R.color.sattva_blue_header))
            }
            else
            {
                dayView.setTextColor(mContext.getColor(R.color.black))
            }
        }
        dayView.text = days!![position]
        var id = days!![position]!!

        // Days are padded to two digits, for example "5" to "05", to match the keys that setItems
        // stores.
        if (id.length == 1) {
            id = "0$id"
        }
        // result is not used
        ("" + (month!![Calendar.MONTH] + 1)).length

        val dateMinView = v.findViewById<TextView>(R.id.date_icon)
        val dateCloseIcon = v.findViewById<ImageView>(R.id.date_close)
        // Padding cells have an empty id, so they take the else branch and show the close icon.
        if (id.isNotEmpty() && items != null && items!!.contains(id)) {
            dateMinView.visibility = View.VISIBLE
            dateCloseIcon.visibility = View.GONE
            // "BOTH", "NIGHT" and "DAY" each pick a circle drawable; any other state hides the
            // label and shows the close icon instead.
            if (dayState!![id].equals("BOTH"))
            {
                dateMinView.setBackgroundResource(R.drawable.circle_blue_opacity)
            }
            else if (dayState!![id].equals("NIGHT"))
            {
                dateMinView.setBackgroundResource(R.drawable.circle_blue)
            }
            else if (dayState!![id].equals("DAY"))
            {
                dateMinView.setBackgroundResource(R.drawable.circle_mustard)
            }
            else
            {
                dateMinView.visibility = View.GONE
                dateCloseIcon.visibility = View.VISIBLE
            }
            dateMinView.text = itemmins[id]
        }
        else
        {
            dateMinView.visibility = View.GONE
            dateCloseIcon.visibility = View.VISIBLE
        }
        return v
    }
    fun refreshDays()
    {
        items!!.clear()
        // DAY_OF_WEEK counts from Sunday = 1, and month is on day 1 here, so firstDay is the
        // weekday of the 1st.
        val lastDay = month!!.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = month[Calendar.DAY_OF_WEEK]
        val daysLength = if (firstDay == 1)
        {
            lastDay
        }
        else
        {
            lastDay + firstDay - 1
        }
        days = arrayOfNulls<String>(daysLength)
        var start = 1
        // For a 30-day month starting on Wednesday (4), the array holds 33 cells: indices 0 to 3
        // are first blanked, then the next loop writes "1" to "30" from index 3, so 3 blanks
        // remain.
        if (firstDay > 1)
        {
            for (i in 0 until firstDay)
            {
                days!![i] = ""
            }
            start = firstDay
        }
        var j = 0
        for (i in (start - 1) until days!!.size)
        {
            days!![i] = "" + ++j
        }
    }
    /**
     * Single-character entries are zero-padded in place, which modifies the caller's list. Keys of
     * mi and status are expected in the same two-digit form, because getView looks them up by the
     * padded id.
     */
    fun setItems(items: ArrayList<String>, mi: HashMap<String, String>, status: HashMap<String, String>?)
    {
        val len = items.size
        for (i in 0 until len)
        {
            if (items[i].length == 1)
            {
                items[i] = "0" + items[i]
            }
        }
        this.items = items
        itemmins = mi
        dayState = status
        L.m("res", "Items" + items.toString())
    }
}
