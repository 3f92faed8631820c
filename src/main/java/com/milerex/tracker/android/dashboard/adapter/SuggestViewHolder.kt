/*
 * Looks up a suggestion row's title, image, description and container once, when the holder is
 * built, so binding code reuses them on every recycle.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

/**
 * ViewHolder — holds references to the views of a suggestion row.
 */
class SuggestViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * findViewById gives null for any ID the inflated layout lacks.
     */
    val txtSuggesTitle  = view.findViewById<TextView>(R.id.txtSuggesTitle)
    val imgSuggest      = view.findViewById<RoundedImageView>(R.id.imgSuggest)
    val txtSuggesDes    = view.findViewById<TextView>(R.id.txtSuggesDes)
    val llSuggestLayer  = view.findViewById<LinearLayout>(R.id.llSuggestLayer)
}
