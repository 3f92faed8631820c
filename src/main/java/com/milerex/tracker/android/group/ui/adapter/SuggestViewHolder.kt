/*
 * Holds the views of one suggestion row: a title, a description, an image and a container layout,
 * each found by id once when the holder is built, so binding code can reuse them without looking
 * them up again.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class SuggestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val imgSuggest = view.findViewById<AppCompatImageView>(R.id.imgSuggest)
    val txtDes = view.findViewById<TextView>(R.id.txtDes)
    val llAnnouncement = view.findViewById<LinearLayout>(R.id.llAnnouncement)
}
