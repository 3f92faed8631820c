/*
 * Holds the title text, rounded profile image and clickable row container of a surprise row,
 * looking each up once when the holder is created.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

class BottomSheetSurpriseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val imgProfileIcon = view.findViewById<RoundedImageView>(R.id.imgProfileIcon)
    val llRowItemLayer = view.findViewById<LinearLayout>(R.id.llRowItemLayer)

}
