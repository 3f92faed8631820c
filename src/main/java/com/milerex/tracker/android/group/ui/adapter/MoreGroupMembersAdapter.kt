/*
 * Lists group members in a RecyclerView, one row per item with a name and a circular profile
 * image. Each bind sets the tick image to the selected drawable and hides it. The whole row is
 * dimmed to half opacity unless the member's todayDoneFlag is "Y". The context field is filled
 * from the parent whenever a view holder is created.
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
import com.milerex.tracker.android.group.model.GroupMoreMembersModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load

class MoreGroupMembersAdapter(
    private val items: List<GroupMoreMembersModel.Response.Item>,
    private val listener: IGroupFeedListener,
) : RecyclerView.Adapter<MoreGroupMembersAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_group_streak, parent, false)
        )
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName = v.findViewById<TextView>(R.id.txtName)
        val imgCirlce = v.findViewById<CircularImageView>(R.id.imgCirlce)
        val imgTick = v.findViewById<AppCompatImageView>(R.id.imgTick)
        val llTopLayer = v.findViewById<LinearLayoutCompat>(R.id.llTopLayer)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.txtName.text = item.name
        // Both the drawable and the hidden state are set on every bind, so a recycled row never
        // keeps a tick from an earlier member.
        holder.imgTick.setImageResource(R.drawable.ic_tick_selected)
        holder.imgTick.gone()
        if (!item.profileImage.isNullOrEmpty()) {
            holder.imgCirlce.load(item.profileImage)
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous member's photo
            // when this member has no profile image.
            holder.imgCirlce.setImageDrawable(null)
        }
        // Only the exact value "Y" gives full opacity; any other value, including null, gives 0.5.
        if (item.todayDoneFlag == "Y") {
            holder.llTopLayer.alpha = 1f
        } else {
            holder.llTopLayer.alpha = 0.5f
        }
    }

    override fun getItemCount() = items.size


}
