/*
 * Holds one drawer row's title TextView and icon ImageView, found once from the row view; other
 * classes can read them but cannot reassign them.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class MenuHolder(view: View) : RecyclerView.ViewHolder(view)
{
    var txt_list = view.findViewById<TextView>(R.id.txtList)
        private set
    var img_list = view.findViewById<ImageView>(R.id.imgList)
        private set


}
