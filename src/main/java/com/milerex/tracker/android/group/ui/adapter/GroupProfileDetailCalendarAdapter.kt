/*
 * Builds a month grid of day-number strings for a BaseAdapter calendar and draws each cell with a
 * highlight and a per-day badge. The constructor moves the month to its first day and calls
 * refreshDays, which fills days with blank leading cells followed by "1" up to the last day;
 * getCount and getView read that array. setItems supplies the marked days and their badge texts,
 * padded to two digits so they match the padded cell text built in getView. refreshDays clears the
 * current items list, so setItems should follow it.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.milerex.tracker.android.R
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Objects

class GroupProfileDetailCalendarAdapter(c: Context?, monthCalendar: Calendar) :
    BaseAdapter() {
    private var mContext: Context? = null
    private var month: Calendar? = null
    private var items: ArrayList<String?>? = null
    private var itemmins: HashMap<String, String?>? = null
    private var dayState: HashMap<String, String?>? = null
    private lateinit var days: Array<String?>
    /**
     * Its initializer runs before the init block, so this clone keeps the caller's original day
     * while month is later moved to day 1.
     */
    private var selectedDate: Calendar? =
        monthCalendar.clone() as Calendar
    /**
     * Stays 0, so the grid starts on Sunday (Calendar.SUNDAY is 1) and the number of blank leading
     * cells is firstDay minus one.
     */
    private var FIRST_DAY_OF_WEEK = 0
    init {
        mContext = c
        // month is the caller's Calendar itself, so setting DAY_OF_MONTH to 1 on the next line
        // changes the caller's object too.
        month = monthCalendar
        month!![Calendar.DAY_OF_MONTH] = 1
        items = ArrayList()
        itemmins=HashMap()
        refreshDays()
    }

    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val _convertView: View
        if (convertView == null) {
            val vi = mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            _convertView = vi.inflate(R.layout.item_group_member_calendar, null)
        } else _convertView = convertView

        val date = _convertView.findViewById<View?>(R.id.date) as TextView
        // Blank leading cells are made non-interactive and show empty text.
        if (days[position].equals("")) {
            date.isClickable = false
            date.isFocusable = false
        } else {
            // Only the cell whose text equals selectedDate's day, in the same year and month, gets
            // the header color; every other day cell is dimmed.
            if (month!!.get(Calendar.YEAR) == selectedDate!![Calendar.YEAR]) {
                if (month!!.get(Calendar.MONTH) == selectedDate!![Calendar.MONTH]) {
                    if (days[position].equals("" + selectedDate!![Calendar.DAY_OF_MONTH])) {
                        date.setTextColor(
                            mContext!!.getColor(R.color.sattva_blue_header)
                        )
                    } else {
                        date.setTextColor(
                            mContext!!.getColor(R.color.black_op_40)
                        )
                    }
                } else {
                    date.setTextColor(
                        mContext!!.getColor(R.color.black_op_40)
                    )
                }
            } else {
                date.setTextColor(
                    mContext!!.getColor(R.color.black_op_40)
                )
            }
        }
        date.text = days[position]



        // Pads to two digits to match the keys setItems stores; for example "7" becomes "07".
        // Blank cells stay empty and so never match.
        var datess: String? = days[position]
        if (datess!!.length == 1) {
            datess = "0$datess"
        }
        var month: String? = ("" + (this.month!!.get(Calendar.MONTH) + 1))
        if (month!!.length == 1) {
            month = "0$month"
        }
        val dateicon = _convertView.findViewById<View?>(R.id.dateIcon) as TextView
        val dateclose = _convertView.findViewById<View?>(R.id.dateClose) as ImageView
        // A marked day shows its badge text from itemmins and hides the close icon. Every other
        // cell, blanks included, shows the close icon instead. Both views are set in each branch
        // because convertView may be recycled.
        if (datess.length > 0 && items != null && items!!.contains(datess)) {


            Objects.toString(itemmins!![datess])
            dateicon!!.visibility = View.VISIBLE
            dateclose!!.visibility = View.GONE
            dateicon.visibility = View.VISIBLE
            dateclose.visibility = View.GONE
            dateicon.text = itemmins!![datess]
        } else {
            dateicon!!.visibility = View.GONE
            dateclose!!.visibility = View.VISIBLE
        }
        return _convertView
    }

    fun refreshDays() {
        // clear items
        items!!.clear()
        // Worked case: a 31-day month that starts on Wednesday (firstDay 4) gets 31 + 4 - 1 = 34
        // cells, and indices 0 to 2 are blank.
        val lastDay = month!!.getActualMaximum(Calendar.DAY_OF_MONTH)
        var firstDay = month!!.get(Calendar.DAY_OF_WEEK)

        // figure size of the array
        if (firstDay == 1) {
            days = arrayOfNulls(lastDay + FIRST_DAY_OF_WEEK * 6)
        } else {
            days = arrayOfNulls(lastDay + firstDay - (FIRST_DAY_OF_WEEK + 1))
        }
        var j: Int
        if (firstDay == 1) {
            j = 0
            while (j < FIRST_DAY_OF_WEEK * 6) {
                days[j] = ""
                j++
            }
            j = FIRST_DAY_OF_WEEK * 6 + 1
        } else {
            j = 0
            while (j < firstDay - FIRST_DAY_OF_WEEK) {
                days[j] = ""
                j++
            }
        }

        var dayNumber = 1
        // Steps back one slot so numbering starts right after the blanks. In the Wednesday case j
        // reaches 4, drops to 3, and days[3] becomes "1" while days[33] becomes "31". For a Sunday
        // start j is set to 1 and then drops to 0.
        j--
        while (j<days.size) {
            days[j] = "" + dayNumber
            dayNumber++
            j++
        }
    }

    /**
     * Pads single-digit entries in place in the caller's list. A null list throws, while null
     * entries are left unchanged.
     */
    fun setItems(item: ArrayList<String?>?,mi:HashMap<String, String?>?,status: HashMap<String, String?>?) {
        for (i in item!!.indices) {
            if (item[i] != null)
                if (item[i]!!.length == 1) {
                    item[i] = "0" + item[i]
                }
        }
        items=item;itemmins=mi;dayState=status
    }
}
