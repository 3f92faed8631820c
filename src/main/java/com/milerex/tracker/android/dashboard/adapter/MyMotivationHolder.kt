/*
 * Holds the views of one motivation tile: its image, its content-type label, its layer and a lock
 * icon. Other code can read these fields but cannot reassign them, because each setter is private.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class MyMotivationHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imgMotivationImage: ImageView
        private set
    var txtContentType: TextView
        private set
    var llMotivationLayer: RelativeLayout
        private set
    var img_lock: ImageView
        private set

    init {
        imgMotivationImage = view.findViewById(R.id.imgMotivationImage)
        txtContentType = view.findViewById(R.id.txtContentType)
        llMotivationLayer = view.findViewById(R.id.llMotivationLayer)
        // The Kotlin name img_lock maps to the layout id imgLock, so a search for one name will
        // not find the other.
        img_lock = view.findViewById(R.id.imgLock)
    }
}
