/*
 * Looks up a row's views by id once, when the holder is created, so binding code can reuse the
 * references instead of searching the view tree each time.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * findViewById gives platform types, so an id absent from the inflated layout leaves a null
     * that fails only when a caller dereferences it.
     */
    val txtDayOfJourney = view.findViewById<TextView>(R.id.txtDayOfJourney)
    private val stepView = view.findViewById<View>(R.id.step_view)
    val stepViewabove = view.findViewById<View>(R.id.step_viewabove)
    val txtNameOfJourney = view.findViewById<TextView>(R.id.txtNameOfJourney)
    val imgJournetBackground = view.findViewById<ImageView>(R.id.imgJournetBackground)
    val cardViewExploreJourney = view.findViewById<LinearLayout>(R.id.cardViewExploreJourney)
    private val rlExploreJourney = view.findViewById<RelativeLayout>(R.id.rlExploreJourney)
    val txtChallengePercent = view.findViewById<TextView>(R.id.txtChallengePercent)
    val imgviewmeditate = view.findViewById<ImageView>(R.id.imgviewmeditate)


}
