/*
 * Holds the name, cover image, description, top layer and lock icon views of one challenge row.
 * Each view is looked up by id once, when the holder is created, so binding a row never searches
 * the layout again.
 */
package com.milerex.tracker.android.challenge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class ChallengeViewHolder (view: View): RecyclerView.ViewHolder(view) {
    val txtChallengeName = view.findViewById<TextView>(R.id.txtChallengeName)
    val imgChallengeCover = view.findViewById<ImageView>(R.id.imgChallengeCover)
    val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
    val rlTopLayer = view.findViewById<RelativeLayout>(R.id.rlTopLayer)
    val img_lock = view.findViewById<ImageView>(R.id.img_lock)
}
