/*
 * Holds the title, icon and top layout views of one tool list item, looked up once when the holder
 * is created so later binding can reuse them.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val imgFeatureIcon: ImageView = itemView.findViewById(R.id.imgFeatureIcon)
        val llTopLayer: LinearLayout = itemView.findViewById(R.id.llTopLayer)

}
