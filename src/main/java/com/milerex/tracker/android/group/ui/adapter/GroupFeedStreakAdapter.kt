/*
 * Renders one row per streak day from the given inner items, showing each item's day text and a
 * tick icon chosen from its status. Data only flows from the list into the views, and no row sets
 * a click handler.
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

class GroupFeedStreakAdapter(
    private val items: List<GroupAnnouncementsModel.Response.Detail.Item.InnerItems>,
    private val listener: IGroupFeedListener
) : RecyclerView.Adapter<GroupFeedStreakAdapter.ViewHolder>() {

    /**
     * Assigned on every onCreateViewHolder call from the parent; because it is lateinit, reading
     * it before the first holder is created throws.
     */
    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_group_feed_streak, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.txtCount.text = item.day

        // Status is matched exactly and case-sensitively: Upcoming sets the unselected tick,
        // Completed the completed tick and Current the selected tick, while any other value sets
        // no image at all in this bind.
        when{
            item.status.equals("Upcoming") -> {
                holder.imgCirlce.setImageResource(R.drawable.ic_tick_unselected)
            }
            item.status.equals("Completed") -> {
                holder.imgCirlce.setImageResource(R.drawable.ic_tick_completed)
            }
            item.status.equals("Current") -> {
                holder.imgCirlce.setImageResource(R.drawable.ic_tick_selected)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtCount: TextView = v.findViewById(R.id.txtCount)
        private val llTopLayer: LinearLayoutCompat = v.findViewById(R.id.llTopLayer)
        val imgCirlce: AppCompatImageView = v.findViewById(R.id.imgCirlce)
    }
}
