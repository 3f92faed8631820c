/*
 * Holds one music row's name text, icon and top layout, looked up by id once per holder so each
 * bind reuses them.
 */
package com.milerex.tracker.android.session.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Nullable, so binding skips the name when the row layout lacks this view.
     */
    val txtMusicName: TextView? = view.findViewById(R.id.txtMusicName)
    val imgMusicIcon: ImageView = view.findViewById(R.id.imgMusicIcon)
    val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)
}
