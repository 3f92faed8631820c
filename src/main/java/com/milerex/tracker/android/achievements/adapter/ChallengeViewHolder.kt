/*
 * Looks up the views of layout_achievechallenge_row_item once per holder, for ChallengeAdapter to
 * bind. txtTrophy is private here, so the adapter never sets it.
 */
package com.milerex.tracker.android.achievements.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class ChallengeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * txtDate, txtDes and txtDaysCount are nullable and written with safe calls, so a missing id
     * leaves them null without breaking the bind.
     */
    val txtDate: TextView? = itemView.findViewById(R.id.txtDate)
    val imgBadge = itemView.findViewById<ImageView>(R.id.imgBadge)
    val txtDes: TextView? = itemView.findViewById(R.id.txtDes)
    private val txtTrophy = itemView.findViewById<TextView>(R.id.txtTrophy)

    val txtDaysCount: TextView? = itemView.findViewById(R.id.txtDaysCount)
    val txtTotalMins = itemView.findViewById<TextView>(R.id.txtTotalMins)
    val llShareIcon = itemView.findViewById<LinearLayout>(R.id.llShareIcon)
    private val stepViewabove = itemView.findViewById<View>(R.id.stepViewabove)
    val stepView = itemView.findViewById<View>(R.id.stepView)
    val flRowItemLayer = itemView.findViewById<RelativeLayout>(R.id.rlRowItemLayer)
    /**
     * This layout names the card card_view_explore_journey, not cardViewExploreJourney as in the
     * achievements row.
     */
    val cardViewExploreJourney = itemView.findViewById<LinearLayout>(R.id.card_view_explore_journey)

}
