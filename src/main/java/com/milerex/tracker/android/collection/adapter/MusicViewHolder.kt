/*
 * Holds the five views of one collection row, found by id once when the holder is created, so
 * CollectionDetailAdapter can set them on each bind without searching the layout again.
 */
package com.milerex.tracker.android.collection.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtSongName = view.findViewById<TextView>(R.id.txtSongName)
    val imgSongIcon = view.findViewById<ImageView>(R.id.imgSongIcon)
    val txtSongDes = view.findViewById<TextView>(R.id.txtSongDes)
    val llRowToplayer = view.findViewById<LinearLayout>(R.id.llRowToplayer)
    val imgRightIcon = view.findViewById<ImageView>(R.id.imgRightIcon)
}
