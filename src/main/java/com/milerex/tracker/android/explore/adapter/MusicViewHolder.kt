/*
 * Holds the views of one item_guided_music row, each looked up once by id when the row is created.
 */
package com.milerex.tracker.android.explore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class MusicViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * Declared nullable, so the adapter reaches it only through safe calls.
     */
    val txtMusicName: TextView? = view.findViewById(R.id.txtGuidedMusicName)
    val imgMusicIcon: ImageView = view.findViewById(R.id.imgGuidedMusicIcon)
    val llTopLayer: LinearLayout = view.findViewById(R.id.llVisualiseFill)
}
