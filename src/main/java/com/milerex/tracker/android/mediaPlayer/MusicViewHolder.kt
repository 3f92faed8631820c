/*
 * Holds a list row's name text, icon and top layout, looked up once when the holder is created so
 * that binding can reuse them.
 */
package com.milerex.tracker.android.mediaPlayer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtMusicName: TextView = view.findViewById<TextView>(R.id.txtMusicName)
    val imgMusicIcon: ImageView = view.findViewById<ImageView>(R.id.imgMusicIcon)
    val llTopLayer: LinearLayout = view.findViewById<LinearLayout>(R.id.llTopLayer)
}
