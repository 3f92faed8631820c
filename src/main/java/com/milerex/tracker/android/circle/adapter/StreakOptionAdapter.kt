/*
 * Lists streak members with an avatar, name and role, and offers an options icon that reports
 * include or exclude actions to a StreakMemberActionListener. setData refills the list and stores
 * a key; the key "in-streak" makes the icon call onExcludeClicked, and any other key makes it call
 * onIncludeClicked. In both modes the options icon shows only for the Member role, with the role
 * label hidden, and the pending section stays hidden.
 */
package com.milerex.tracker.android.circle.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import java.util.Locale

/**
 * The list given here is cleared and refilled in place by setData, so the caller's instance is
 * changed too.
 */
class StreakOptionAdapter(
    private var items: MutableList<CircleStreakSettingsModel.Item.ValueItem> = mutableListOf(),
    private val listener: StreakMemberActionListener? = null
) : RecyclerView.Adapter<StreakOptionAdapter.ViewHolder>() {
    /**
     * Until setData supplies a key, rows take the include branch because this value is not
     * "in-streak".
     */
    private var selectKey: String = ""

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ShapeableImageView = itemView.findViewById(R.id.img_profile)
        val tvInitial: TextView = itemView.findViewById(R.id.tv_initial)
        val imgOptions: AppCompatImageView = itemView.findViewById(R.id.img_options)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvRole: TextView = itemView.findViewById(R.id.tv_role)
        private val tvAccept: TextView = itemView.findViewById(R.id.tv_accept)
        private val tvDeny: TextView = itemView.findViewById(R.id.tv_deny)
        val layMembers: RelativeLayout = itemView.findViewById(R.id.lay_members)
        val layPending: RelativeLayout = itemView.findViewById(R.id.lay_pending)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_streak_members_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Both views get their visibility set in each branch because a recycled holder may still
        // carry the other state from its previous row.
        if (item.profileImage.isNullOrEmpty()) {
            // Show initial
            holder.imgProfile.visibility = View.GONE
            holder.tvInitial.visibility = View.VISIBLE

            // An empty name yields "?" instead of failing on substring.
            val firstLetter = if (item.name.isNotEmpty()) {
                item.name.substring(0, 1).uppercase(Locale.ROOT)
            } else {
                "?"
            }
            holder.tvInitial.text = firstLetter

            // Colors cycle by adapter position, not by member, so a member's color can change when
            // the list changes; position 7 takes index 7 % 5 = 2, the third color.
            val colors = listOf("#E91E63", "#3F51B5", "#009688", "#FF5722", "#9C27B0")
            val color = colors[position % colors.size]
            holder.tvInitial.background.setTint(Color.parseColor(color))

        } else {
            // Show profile image
            holder.tvInitial.visibility = View.GONE
            holder.imgProfile.visibility = View.VISIBLE
            holder.imgProfile.load(item.profileImage)
        }

        holder.tvName.text = item.name
        holder.tvRole.text = item.role

        if (selectKey.equals("in-streak")) {
            holder.layMembers.visible()
            holder.layPending.gone()

            if (item.role.equals("Member", ignoreCase = true)) {
                holder.imgOptions.visible()
                holder.tvRole.gone()
            } else {
                holder.imgOptions.gone()
                holder.tvRole.visible()
            }
            // The role check means the listener fires only for roles other than Admin and Super
            // Admin, even if the icon is shown.
            holder.imgOptions.setOnClickListener {
                // Admins cannot be excluded
                if (!item.role.equals("Super Admin", ignoreCase = true) &&
                    !item.role.equals("Admin", ignoreCase = true)
                ) {
                    listener?.onExcludeClicked(item, selectKey)
                }
            }

        } else {
            holder.layMembers.visible()
            holder.layPending.gone()

            if (item.role.equals("Member", ignoreCase = true)) {
                holder.imgOptions.visible()
                holder.tvRole.gone()
            } else {
                holder.imgOptions.gone()
                holder.tvRole.visible()
            }
            // No role check is made here; the current key is passed along with the item.
            holder.imgOptions.setOnClickListener {
                listener?.onIncludeClicked(item, selectKey)
            }

        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<CircleStreakSettingsModel.Item.ValueItem>,key : String) {
        this.items.clear()
        this.items.addAll(newItems)
        this.selectKey = key
        notifyDataSetChanged()
    }

    /**
     * Both callbacks receive the key from the most recent setData, letting the receiver tell which
     * mode the tap came from.
     */
    interface StreakMemberActionListener {
        fun onIncludeClicked(item: CircleStreakSettingsModel.Item.ValueItem ,selectKey : String)
        fun onExcludeClicked(item: CircleStreakSettingsModel.Item.ValueItem ,selectKey : String)
    }

}
