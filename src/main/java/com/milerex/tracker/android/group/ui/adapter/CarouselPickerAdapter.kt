/*
 * Binds a read-only list of join users to a RecyclerView, one circular avatar per row, loaded
 * through the project's load extension. Rows come from a single layout; each bind only sets or
 * clears the image for that position's user.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.load

/**
 * The adapter only reads dataList by index and never changes it, so getItemCount simply reports
 * its size.
 */
class CarouselPickerAdapter(
    private val dataList: List<GroupAnnouncementsModel.Response.JoinItemsModel.UserItem>,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<CarouselPickerAdapter.TextVH>() {


    override fun onBindViewHolder(holder: TextVH, position: Int) {
        val rowItem =
            dataList[position]
        // A null or empty image URL clears whatever image the recycled view last showed.
        if (!rowItem.profileImage.isNullOrEmpty()) {
            holder.imgCirlce.load(rowItem.profileImage)
        } else {
            holder.imgCirlce.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        // There is one row kind, so viewType is ignored and every holder wraps the same inflated
        // layout.
        return TextVH(
            parent.inflate(R.layout.rv_join_user_item)
        )
    }

    override fun getItemCount() = dataList.size

    inner class TextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast throws ClassCastException if the layout's circleImageView view is not a
         * CircularImageView.
         */
        var imgCirlce = itemView.findViewById<View>(R.id.circleImageView) as CircularImageView
    }

}
