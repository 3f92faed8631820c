/*
 * Caches the views of one course card so an adapter can fill a recycled card without looking its
 * views up again.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

/**
 * Every lookup runs once, in the constructor, on the view passed in, so that view must be the
 * inflated course card layout holding all nine of these ids.
 */
class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgThumpNail: AppCompatImageView = view.findViewById(R.id.imgThumpNail)
    val txtCourseName: AppCompatTextView = view.findViewById(R.id.txtCourseName)
    val txtInitial: AppCompatTextView = view.findViewById(R.id.txtInitial)
    val txtTime: AppCompatTextView = view.findViewById(R.id.txtTime)
    val txtTutorName: AppCompatTextView = view.findViewById(R.id.txtTutorName)
    val txtDate: AppCompatTextView = view.findViewById(R.id.txtDate)
    val rlBackgroundLayer: RelativeLayout = view.findViewById(R.id.rlBackgroundLayer)
    val rlBorderLayer: RelativeLayout = view.findViewById(R.id.rlBorderLayer)
    val cardView: CardView = view.findViewById(R.id.cardView)
}
