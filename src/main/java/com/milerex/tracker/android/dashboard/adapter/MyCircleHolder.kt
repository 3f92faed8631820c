/*
 * Keeps direct references to the child views of one shortcut row, all looked up by id once when
 * the holder is built. Binding code can then set images, texts and visibility on these fields each
 * time a row is reused, without searching the view tree again.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R

/**
 * Every field is declared without a nullable type, so the layout inflated for this holder must
 * contain each id that the init block looks up.
 */
class MyCircleHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgShortCutImage: ShapeableImageView
    val txtShortCutName: TextView
    val txtShortCutTitle: TextView
    val txtContentType: TextView
    val llShortcutLayer: LinearLayout
    val lay_add_short_cut: RelativeLayout
    val imgCreateRoutine: ImageView
    val imageContainer: RelativeLayout

    /**
     * The lookups run once per holder, not once per bind, so a reused row keeps the same view
     * references.
     */
    init {
        imgShortCutImage = view.findViewById(R.id.img_short_cut_image)
        txtShortCutName = view.findViewById(R.id.txt_short_cut_name)
        txtShortCutTitle = view.findViewById(R.id.title)
        txtContentType = view.findViewById(R.id.txt_content_type)
        llShortcutLayer = view.findViewById(R.id.ll_shortcut_layer)
        lay_add_short_cut = view.findViewById(R.id.lay_add_short_cut)
        imgCreateRoutine = view.findViewById(R.id.imgCreateRoutine)
        imageContainer = view.findViewById(R.id.imageContainer)
    }
}
