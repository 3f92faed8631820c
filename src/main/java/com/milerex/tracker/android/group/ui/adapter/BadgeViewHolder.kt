/*
 * Holds the five child views of one badge row, found once by id when the holder is created, so an
 * adapter can fill a recycled row without searching its views again.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class BadgeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val border_view = view.findViewById<View>(R.id.borderView)
    val badge_icon = view.findViewById<ImageView>(R.id.badgeIcon)
    val badge_name_tv = view.findViewById<TextView>(R.id.badgeNameTv)
    val badge_duration_val = view.findViewById<TextView>(R.id.badgeDurationVal)
    val badge_parent_relay = view.findViewById<RelativeLayout>(R.id.badgeParentRelay)
}
