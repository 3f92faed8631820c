/*
 * Holds a sessions row's title, count and total count, plus the streak layer with its best and
 * current streak texts, which the adapter shows only for STREAK rows whose count is empty.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class BottomSheetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val txtCount = view.findViewById<TextView>(R.id.txtCount)
    val txtTotalCount = view.findViewById<TextView>(R.id.txtTotalCount)

    val llStreakLayer = view.findViewById<LinearLayout>(R.id.llStreakLayer)
    val txtBestStrk = view.findViewById<TextView>(R.id.txtBestStrk)
    val txtCurntStrk = view.findViewById<TextView>(R.id.txtCurntStrk)
}
