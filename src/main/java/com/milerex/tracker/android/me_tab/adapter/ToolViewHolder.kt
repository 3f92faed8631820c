/*
 * Holds the item view's title, feature icon and top layers, each looked up by id once when the
 * holder is built.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each field is declared non-null, so construction fails if the item layout lacks any of these
     * ids.
     */
    val txtTitle: TextView=view.findViewById(R.id.txtTitle)
    val imgFeatureIcon: ImageView=view.findViewById(R.id.imgFeatureIcon)
    val clTopLayer: ConstraintLayout=view.findViewById(R.id.clTopLayer)
    private val llTopLayer: LinearLayout=view.findViewById(R.id.llTopLayer)
}
