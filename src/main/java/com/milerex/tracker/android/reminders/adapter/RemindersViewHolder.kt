/*
 * Holds one reminder row's views, looked up by id once when the holder is built so later binding
 * can reuse them, plus a flag that tracks whether a swipe listener was attached.
 */
package com.milerex.tracker.android.reminders.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout
import com.milerex.tracker.android.R

class RemindersViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val txtRepeatFreq = view.findViewById<TextView>(R.id.txt_repeat_freq)
    val txtTime = view.findViewById<TextView>(R.id.txtTime)
    val switchEnableAlarm = view.findViewById<ToggleButton>(R.id.switch_enable_alarm)

    val lay_delete: LinearLayout = view.findViewById(R.id.layout_delete)
    val swipe_layout: SwipeItemLayout = view.findViewById(R.id.swipe_layout)
    val lay_remain_item : RelativeLayout = view.findViewById(R.id.lay_remain_item)
    /**
     * Starts false for each new holder and is never reset here, so it stays set when the holder is
     * recycled and bound again.
     */
    var swipeListenerAdded = false

}
