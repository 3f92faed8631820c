/*
 * Holds the title, duration, rounded icon and clickable container of one playlist row, looked up
 * once by id so binding does not search the view tree again.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

class PlaylistViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val txtPlaylistTitle = view.findViewById<TextView>(R.id.txtPlaylistTitle)
    val imgPlaylistIcon = view.findViewById<RoundedImageView>(R.id.imgPlaylistIcon)
    val txtDuration = view.findViewById<TextView>(R.id.txtDuration)
    val llPlaylistRow = view.findViewById<LinearLayout>(R.id.llPlaylistRow)
}
