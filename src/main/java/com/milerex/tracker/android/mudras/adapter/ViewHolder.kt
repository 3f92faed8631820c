/*
 * Caches the views of a mudra list row when the holder is created: name, alias, cover image,
 * clickable top layout and lock icon. MudrasListAdapter fills these on each bind.
 */
package com.milerex.tracker.android.mudras.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R

class ViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
        /**
         * MudrasListAdapter reaches the nullable name, alias and top layout through safe calls,
         * while it uses the cover and lock directly.
         */
        val txtMudraName: TextView?
        val imgChallengeCover: RoundedImageView
        val txtAliasName: TextView?
        val rlTopLayer: RelativeLayout?
        val img_lock: ImageView

        init {
                txtMudraName = view.findViewById(R.id.txtMudraName)
                imgChallengeCover = view.findViewById(R.id.imgChallengeCover)
                txtAliasName = view.findViewById(R.id.txtAliasName)
                rlTopLayer = view.findViewById(R.id.rlTopLayer)
                img_lock = view.findViewById(R.id.imgLock)

        }
}
