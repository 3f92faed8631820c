/*
 * Lists group members with a name, a subtext, an avatar and a high-five control. Each bind reads
 * the item's waveFlag to show either the high-five button or a badge. Tapping the button sends
 * HIGHFY with ToUserId to the listener, sets the item's waveFlag to Y and rebinds all rows so the
 * badge replaces the button. Tapping the row sends PROFILE with MemberId, and when no profile
 * image is set the avatar falls back to the first letter of the name.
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
import coil.load
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class GroupMembersAdapter(
    private val items: List<GroupAnnouncementsModel.Response.Detail.Item>,
    private val listener: IGroupFeedListener
) : RecyclerView.Adapter<GroupMembersAdapter.ViewHolder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_members_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name_image.text = item.userName
        holder.txtSessions.text = item.subText

        // The flag is written onto the item object held in the list, so later binds of this row
        // keep showing the badge.
        holder.img_high_five.setOnClickListener {
            val map = HashMap<String, String>()
            map["ToUserId"] = item.userId
            listener.feedClick("HIGHFY",map)

            item.waveFlag = "Y"
            notifyDataSetChanged()
        }

        holder.llRootlayer.setOnClickListener {
            val map = HashMap<String, String>()
            map["MemberId"] = item.userId
            listener.feedClick("PROFILE",map)
        }

        // Only the exact string Y counts as waved, and any other value, including lowercase y,
        // shows the button again.
        if(item.waveFlag == "Y"){
            holder.img_badge.visible()
            holder.img_high_five.gone()
        }else{
            holder.img_badge.gone()
            holder.img_high_five.visible()
        }

        // The last row hides its divider, so with 5 items position 4 has none; the else branch is
        // needed because a recycled holder may have hidden it before.
        if(position == items.size-1)
            holder.view_divider.gone()
        else
            holder.view_divider.visible()

        // An empty userName makes index 0 throw, and the catch only prints the trace, leaving the
        // letter view visible with whatever text it held before.
        try {
            if(item.profileImage.isNullOrEmpty()){
                holder.user_txt.visible()

                holder.user_txt.text = item.userName[0].toString()
            }else {
                holder.user_txt.gone()
                // Coil loads asynchronously, showing image_placeholder both while loading and when
                // the load fails.
                holder.user_image.load(item.profileImage) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val user_image: RoundedImageView = v.findViewById(R.id.userImage)
        val img_high_five: AppCompatImageView = v.findViewById(R.id.imgHighFive)
        val llRootlayer  : LinearLayoutCompat= v.findViewById(R.id.llRootlayer)
        val name_image : TextView = v.findViewById(R.id.nameImage)
        val txtSessions : TextView = v.findViewById(R.id.txtSessions)
        val img_badge : ImageView = v.findViewById(R.id.imgBadge)
        val user_txt : TextView = v.findViewById(R.id.userTxt)
        val view_divider : View = v.findViewById(R.id.viewDivider)

    }
}
