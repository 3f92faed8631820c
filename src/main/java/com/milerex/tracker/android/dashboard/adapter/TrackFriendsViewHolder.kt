/*
 * Holds the friend row's views, looked up once when the holder is created so that each bind only
 * sets their content.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R

class TrackFriendsViewHolder : RecyclerView.ViewHolder {
    val imgProfilePic: ShapeableImageView
    val txtName: TextView
    val prf_txt: AppCompatTextView
    val txtDateTime: TextView
    val txtMeditaionDescription: TextView
    val llSelectFriend: LinearLayout
    val viewDivider: View

    /**
     * Every ID must exist in the row layout. A missing one makes findViewById return null, which
     * fails on assignment to these non-null properties as soon as the holder is built.
     */
    constructor(view: View) : super(view) {
        imgProfilePic = view.findViewById(R.id.imgProfilePic)
        txtName = view.findViewById(R.id.txtName)
        prf_txt = view.findViewById(R.id.prfTxt)
        txtDateTime = view.findViewById(R.id.txtDateTime)
        txtMeditaionDescription = view.findViewById(R.id.txtMeditaionDescription)
        llSelectFriend = view.findViewById(R.id.llSelectFriend)
        viewDivider = view.findViewById(R.id.viewDivider)
    }
}
