/*
 * Holds the child views of one live event row, each found by id once from the row's root view, so
 * later binds reuse them instead of searching the view tree again. LiveEventDataAdapter creates
 * one of these per view holder and passes it to LiveEventItemBinder.bind. Each findViewById result
 * is assigned to a non-null field of a fixed type, so a layout that lacks one of these ids, or
 * uses another view type for it, fails as soon as the holder is built.
 */
package com.milerex.tracker.android.liveevent.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.milerex.tracker.android.R

class LiveEventItemViews(itemView: View) {

    val liveMeditationTitle: TextView = itemView.findViewById(R.id.liveMeditationTitle)
    val liveMeditationDescription: TextView = itemView.findViewById(R.id.liveMeditationDesc)
    val liveMeditationDate: TextView = itemView.findViewById(R.id.liveMeditationDate)
    val liveMeditationTime: TextView = itemView.findViewById(R.id.liveMeditationTime)
    val liveMeditationButton: View = itemView.findViewById(R.id.liveMeditationButton)
    val liveMeditationButtonTxt: AppCompatTextView = itemView.findViewById(R.id.liveMeditationButtonTxt)
    val imageMeditate: AppCompatImageView = itemView.findViewById(R.id.img_meditate)
    val imgShare: AppCompatImageView = itemView.findViewById(R.id.img_share)
    val imgReserved: AppCompatImageView = itemView.findViewById(R.id.img_reserved)
    val layItem: RelativeLayout = itemView.findViewById(R.id.lay_item)
    val layShare: RelativeLayout = itemView.findViewById(R.id.laylive_share)
    val liveExclusive: AppCompatTextView = itemView.findViewById(R.id.live_exclusive)
}
