/*
 * Shows a row of circular profile images for the users in the supplied list, one
 * item_carousel_profile view per user. The list is kept as given, and each position binds only its
 * profile image.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.load

class GroupCarouselViewAdapter(private val dataList: List<GroupAnnouncementsModel.Response.JoinItemsModel.UserItem>, private val listener: IClickListener) :
   RecyclerView.Adapter<GroupCarouselViewAdapter.ViewHolder>() {
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_profile, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = dataList[position]
        // A null or empty URL skips loading and clears the view, so no image from a recycled row
        // stays visible.
        if (!items.profileImage.isNullOrEmpty()) {
            holder.imgCirlce.load(items.profileImage)
        } else {
            holder.imgCirlce.setImageDrawable(null)
        }
    }

    /**
     * The count is the size of the list passed in, which this adapter never changes.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Looks up the image view once for each inflated row, so every later bind reuses that
     * reference instead of searching the view tree.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgCirlce: CircularImageView = v.findViewById(R.id.imgCirlce)
    }

}
