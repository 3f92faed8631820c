/*
 * Lists group members as streak avatars, dims those who have not finished today, and can end with
 * a "More" entry. onBindViewHolder handles a "More" item first and returns early, giving it an
 * arrow icon and a click that reports "More" through the listener. Member rows drop any click
 * listener and set their opacity, tick and avatar from their own data.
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
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import java.util.ArrayList

class GroupStreakAdapter(
    private val items: ArrayList<GroupAnnouncementsModel.Response.Detail.Item>,
    private val listener: IClickListener
) : RecyclerView.Adapter<GroupStreakAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_group_streak, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // Only the exact type "More" takes this path. In this adapter, its click is the only one
        // that calls listener, and it passes the literal "More".
        if (item.type == "More") {
            holder.llTopLayer.alpha = 1f
            holder.imgTick.gone()
            holder.txtName.text = item.name
            holder.llTopLayer.setOnClickListener {
                listener.itemClick("More")
            }
            holder.imgCirlce.setImageResource(R.drawable.ic_baseline_arrow_forward_24)
            return
        }

        // Clears a click handler left on a recycled holder that last showed the "More" entry.
        holder.llTopLayer.setOnClickListener(null)
        // A member who is done today is drawn at full opacity with the tick. Otherwise the row is
        // drawn at half opacity and the tick is hidden.
        if (item.todayDoneFlag == "Y") {
            holder.llTopLayer.alpha = 1f
            holder.imgTick.visible()
            holder.txtName.text = item.name
            holder.imgTick.setImageResource(R.drawable.ic_tick_selected)
            if (!item.profileImage.isNullOrEmpty()) {
                holder.imgCirlce.load(item.profileImage)
            } else {
                // Clearing the image stops a recycled holder from showing another member's picture
                // when this member has none.
                holder.imgCirlce.setImageDrawable(null)
            }

        } else {
            holder.llTopLayer.alpha = .5f
            holder.imgTick.gone()
            holder.txtName.text = item.name
            holder.imgTick.setImageResource(R.drawable.ic_tick_selected)
            if (!item.profileImage.isNullOrEmpty())
                holder.imgCirlce.load(item.profileImage)
            else
                holder.imgCirlce.setImageDrawable(null)
        }

    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName = v.findViewById<TextView>(R.id.txtName)
        val imgCirlce = v.findViewById<CircularImageView>(R.id.imgCirlce)
        val imgTick = v.findViewById<AppCompatImageView>(R.id.imgTick)
        val llTopLayer = v.findViewById<LinearLayoutCompat>(R.id.llTopLayer)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
