/*
 * Looks up each row view once per inflated row, so the adapter can rebind recycled rows without
 * searching again. The three nullable fields are written by the adapter only through safe calls,
 * so a layout without those ids leaves them blank. A missing id for any non-null field throws when
 * the holder is built.
 */
package com.milerex.tracker.android.achievements.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class TrophiesHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtDate: TextView? = view.findViewById(R.id.txtDate)
    val imgBadge: ImageView = view.findViewById(R.id.imgBadge)
    val txtDes: TextView? = view.findViewById(R.id.txtDes)
    val txtTrophy: TextView = view.findViewById(R.id.txtTrophy)
    val txtDaysCount: TextView? = view.findViewById(R.id.txtDaysCount)
    val txtTotalMins: TextView = view.findViewById(R.id.txtTotalMins)
    val llShareIcon: LinearLayout = view.findViewById(R.id.llShareIcon)
    val stepViewabove:View=view.findViewById(R.id.stepViewabove)
    val stepView:View=view.findViewById(R.id.stepView)
    val flRowItemLayer:RelativeLayout=view.findViewById(R.id.rlRowItemLayer)
    val cardViewExploreJourney: LinearLayout = view.findViewById(R.id.cardViewExploreJourney)
}
