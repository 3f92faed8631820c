/*
 * Caches the title, the rounded background image and the root layout of one article row, each
 * looked up by id once when the holder is built.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtArticleTitle: TextView
    val imgArticleBackground: RoundedImageView
    val llRootLayer: LinearLayout

    init {
        txtArticleTitle = view.findViewById(R.id.tvTitle)
        imgArticleBackground = view.findViewById(R.id.image)
        llRootLayer = view.findViewById(R.id.llRootLayer)
    }
}
