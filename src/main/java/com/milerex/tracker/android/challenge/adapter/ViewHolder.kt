/*
 * Keeps the status icon, day count, song name, song duration and divider line views of one list
 * row. They are found by id once, at construction, so every rebind reuses them.
 */
package com.milerex.tracker.android.challenge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgStatusIcon = view.findViewById<ImageView>(R.id.imgStatusIcon)
    val txtDayCount = view.findViewById<TextView>(R.id.txtDayCount)
    val txtSongName = view.findViewById<TextView>(R.id.txtSongName)
    val txtSongDuration = view.findViewById<TextView>(R.id.txtSongDuration)
    val viewLine = view.findViewById<View>(R.id.viewLine)
}
