/*
 * Looks up a row's title text, feature icon and two top-layer containers once, when the holder is
 * built, so an adapter can fill and click them without repeated lookups.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class BellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * An id that is missing from the inflated layout yields null here.
     */
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val imgFeatureIcon = view.findViewById<ImageView>(R.id.imgFeatureIcon)
    private val llTopLayer = view.findViewById<LinearLayout>(R.id.llTopLayer)
    val clTopLayer = view.findViewById<ConstraintLayout>(R.id.clTopLayer)
}
