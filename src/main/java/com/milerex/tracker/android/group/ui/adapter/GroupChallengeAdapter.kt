/*
 * Shows a streak of challenge days, with each row drawing a status icon behind a day label. The
 * status string picks the icon and decides whether the day text stays visible.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel

class GroupChallengeAdapter (private val dataList: List<GroupAnnouncementsModel.Response.MotivateItemsModel.Item.InnerItems>,
                             private val listener: IClickListener
    )      :


        RecyclerView.Adapter<GroupChallengeAdapter.ViewHolder>() {
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_group_challenge, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = dataList[position]
        // The day text is set first and then cleared for "Completed" and "Current", so only
        // "Upcoming" rows keep it.
        holder.txtCount.text=items.day
        // Matching is exact and case-sensitive, so a status such as "completed" matches none of
        // the three branches and sets no image.
        if (items.status.equals("Upcoming")){
            holder.imgBackground.setImageResource(R.drawable.icon_streak_upcoming)
        }
        else if (items.status.equals("Completed")){
            holder.imgBackground.setImageResource(R.drawable.ic_tick_completed)
            // Both assignments here set an empty string, which leaves only the icon in the row.
            holder.txtCount.text=(""+"")
        }
        else if (items.status.equals("Current")){
            holder.imgBackground.setImageResource(R.drawable.ic_tick_selected)
            holder.txtCount.text=""+""
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtCount: AppCompatTextView = v.findViewById(R.id.txtCount)
        val imgBackground: AppCompatImageView = v.findViewById(R.id.imgBackground)

    }

}
