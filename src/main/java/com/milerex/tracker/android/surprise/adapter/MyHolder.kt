/*
 * Looks up the four views of a friend row once per holder, so the adapter can bind rows without
 * repeating the searches.
 */
package com.milerex.tracker.android.surprise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgPofilePic: RoundedImageView = view.findViewById(R.id.imgPofilePic)
    /**
     * Only the name view is nullable; the other three views must exist in the layout, or
     * construction throws.
     */
    val txtFriendName: TextView? = view.findViewById(R.id.txtFriendName)
    val llFriendsRowLayer: LinearLayout = view.findViewById(R.id.llFriendsRowLayer)
    val imgRemoveFriend: ImageView = view.findViewById(R.id.imgRemoveFriend)
}
