/*
 * Shows one row per milestone item in a RecyclerView, with the user's name, the badge name, a
 * profile image or an initial, and a divider between rows. Each bind reads the item's waveFlag to
 * decide whether the badge image shows, and the high-five button is hidden in both branches. A
 * high-five click builds a string map for the supplied IClickListener, sets that item's waveFlag
 * to "Y" and rebinds every row, so the next bind sees the new flag.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

import java.util.HashMap

class MilestoneAdapter(
    private val items: List<GroupAnnouncementsModel.Response.Detail.Item>,
    private val listener: IClickListener
) : RecyclerView.Adapter<MilestoneAdapter.ViewHolder>() {
    private lateinit var context: Context

    /**
     * Creates a view holder
     * @param parent ViewGroup
     * @param viewType Int
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false because RecyclerView itself adds the row to its parent.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_milestone_list, parent, false)
        )
    }

    /**
     * Binds the data to view holder
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name_image.text = item.userName
        holder.badge_name.text = item.badgeName
        // Sends a high five for this milestone and marks it as waved
        holder.img_high_five.setOnClickListener {
            // The keys ToUserId, BadgeName and BadgeId are what IClickListener.itemClick receives,
            // all taken from the item bound to this row.
            val map = HashMap<String, String>()
            map["ToUserId"] = item.userId
            map["BadgeName"] = item.badgeName
            map["BadgeId"] = item.badgeId
            listener.itemClick(map)
            // The flag is changed on the list's own item object, so the waved state survives when
            // this row is recycled and bound again.
            item.waveFlag = "Y"
            notifyDataSetChanged()
        }
        // Only the exact string "Y" counts as waved; any other value, including null, takes the
        // else branch.
        if (item.waveFlag == "Y") {
            holder.img_badge.visible()
            holder.img_high_five.gone()
        } else {
            holder.img_badge.gone()
            holder.img_high_five.gone()
        }
        // If the item is the last element, hide the divider
        if (position == items.size-1) {
            holder.view_divider.gone()
        } else {
            holder.view_divider.visible()
        }
        try {
            // A null or empty profileImage falls back to showing the first character of userName
            // in user_txt.
            if (!item.profileImage.isNullOrEmpty()) {
                holder.user_txt.gone()
                holder.user_image.load(item.profileImage)
            } else {
                holder.user_txt.visible()
                holder.user_txt.text = item.userName[0].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Returns the number of items in list
     * @return Int
     */
    override fun getItemCount() = items.size

    /**
     * View holder
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val user_image = v.findViewById<RoundedImageView>(R.id.userImage)
        val img_high_five = v.findViewById<AppCompatImageView>(R.id.imgHighFive)
        private val llRootlayer = v.findViewById<LinearLayoutCompat>(R.id.llRootlayer)
        val name_image = v.findViewById<TextView>(R.id.nameImage)
        val badge_name = v.findViewById<TextView>(R.id.badgeName)
        val img_badge = v.findViewById<ImageView>(R.id.imgBadge)
        val user_txt = v.findViewById<TextView>(R.id.userTxt)
        val view_divider = v.findViewById<View>(R.id.viewDivider)
    }
}
