/*
 * Looks up the five child views of one row once, when the holder is created, so TimeDetailAdapter
 * can set them on every bind without calling findViewById again.
 */
package com.milerex.tracker.android.statics

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.image)
    val name: TextView = view.findViewById(R.id.name)
    val duration: TextView = view.findViewById(R.id.duration)
    val line_view : View = view.findViewById(R.id.lineView)
    val tv_percentage : TextView = view.findViewById(R.id.tvPercentage)
}
