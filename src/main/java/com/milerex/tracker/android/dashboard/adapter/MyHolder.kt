/*
 * Caches the views of one shortcut card so that an adapter can fill the image, name and
 * add-shortcut area of a reused row without repeated lookups.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgShortCutImage: ImageView
    val txtShortCutName: TextView
    val cvShortcutRow: CardView
    /**
     * This field is private, so binding code outside the holder cannot reach this layer; only the
     * other four fields are open to it.
     */
    private val llShortcutLayer: LinearLayout
    val lay_add_short_cut: RelativeLayout

    /**
     * The ids resolve against the given row view, so it must be inflated from a layout that holds
     * all five of them.
     */
    init {
        imgShortCutImage = view.findViewById(R.id.imgShortCutImage)
        txtShortCutName = view.findViewById(R.id.txtShortCutName)
        cvShortcutRow = view.findViewById(R.id.cvShortcutRow)
        llShortcutLayer = view.findViewById(R.id.llShortcutLayer)
        lay_add_short_cut = view.findViewById(R.id.layAddShortCut)
    }
}
