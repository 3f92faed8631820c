/*
 * Shows a group's achievement items as rows with a title and image, and on tap passes the item's
 * full badge details to an IGroupFeedListener. onCreateViewHolder stores the parent's context in
 * the lateinit field before inflating, so that field is set only once the first row has been
 * created. Binding loads the image with the same placeholder for both loading and failure.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import coil.load

class GroupAchievementsAdapter(private val items: List<GroupAnnouncementsModel.Response.Detail.Item>,private val listener: IGroupFeedListener
) : RecyclerView.Adapter<GroupAchievementsAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.txtName.text=item.title
        holder.imgAchievements.load(item.image) {
            placeholder(R.drawable.image_placeholder)
            error(R.drawable.image_placeholder)
        }
        // The tap packs eight item fields into a string map under fixed key names and sends it
        // with the ACHIEVEMENTS tag, so the receiver must read exactly those keys.
        holder.llTopLayer.setOnClickListener {
            val map= HashMap<String,String>()
            map["BadgeName"]=item.badgeName
            map["Message"]=item.message
            map["Description"]=item.description
            map["EnableFlag"]=item.enableFlag
            map["UnlockTime"]=item.unlockTime
            map["Image"]=item.image
            map["BadgeShareImage"]=item.badgeShareImage
            map["RepeatText"]=item.repeatText
            listener.feedClick("ACHIEVEMENTS",map)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_achievements_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val txtName: TextView = v.findViewById(R.id.txtName)
        val imgAchievements: AppCompatImageView = v.findViewById(R.id.imgAchievements)
        val llTopLayer: LinearLayoutCompat = v.findViewById(R.id.llTopLayer)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
