/*
 * Binds a list of announcement items into rows of item_group_announcement, showing title, short
 * description and a thumbnail, and reports taps back through the supplied IClickListener. The
 * adapter keeps the list it was given and never changes it, so its count and positions are always
 * those of that list.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel

class GroupAnnouncementsAdapter(private val items: List<GroupAnnouncementsModel.Response.Detail.Item>, private val listener: IClickListener) : RecyclerView.Adapter<SuggestViewHolder>() {

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        val data = items[position]
        holder.txtTitle?.text = data.title
        holder.txtDes?.text = data.shortDesc
        // Each bind sets a new listener that captures this row's item, so a recycled view reports
        // the id of the item it now shows, not the one it showed before.
        holder.llAnnouncement.setOnClickListener {
            listener.itemClick(data.id)
        }
        try {
            // A non-empty thumbnail is loaded; an empty one shows the placeholder. The placeholder
            // shows while it loads and stays if the load fails.
            if (!data.thumbNail.isNullOrEmpty()) {
                holder.imgSuggest.load(data.thumbNail) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            } else {
                holder.imgSuggest.load(R.drawable.image_placeholder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_announcement, parent, false)
        return SuggestViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
