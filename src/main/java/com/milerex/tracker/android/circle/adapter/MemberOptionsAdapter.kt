/*
 * Lists circle members or pending requests in one RecyclerView, with the mode chosen by selectKey.
 * "approved-users" shows the member layout with a role label or options icon, and any other key
 * shows accept and deny buttons. Each row shows the profile image when one is set, or else a
 * tinted initial. Taps are forwarded to MemberActionListener together with the item and the
 * current key. setData replaces the contents and the key together and then redraws every row.
 */
package com.milerex.tracker.android.circle.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * setData clears and refills this same list object, so a list passed to the constructor is changed
 * in place. With a null listener every tap does nothing.
 */
class MemberOptionsAdapter(
    private var items: MutableList<CircleSettingsModel.Item.ValueItem> = mutableListOf(),
    val listener: MemberActionListener? = null
) : RecyclerView.Adapter<MemberOptionsAdapter.ViewHolder>() {

    /**
     * The default empty key differs from "approved-users", so rows use the pending layout until
     * setData supplies that key.
     */
    var selectKey: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_members_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // =============================
        // Profile Image / Avatar
        // =============================

        if (!item.profileImage.isNullOrEmpty()) {

            // Both views are set on every bind because holders are recycled, and otherwise a
            // reused row could keep the other view showing.
            holder.tvInitial.visibility = View.GONE
            holder.imgProfile.visibility = View.VISIBLE

            holder.imgProfile.load(item.profileImage)

        } else {

            holder.imgProfile.visibility = View.GONE
            holder.tvInitial.visibility = View.VISIBLE

            // First letter
            val initial = if (item.name.isNotEmpty())
                // The first character is uppercased, so "anna" gives "A", and an empty name shows
                // "?".
                item.name.substring(0, 1).uppercase()
            else "?"

            holder.tvInitial.text = initial

            // Dynamic background color
            val colors = listOf(
                "#E91E63",
                "#3F51B5",
                "#009688",
                "#FF5722",
                "#9C27B0"
            )

            // The colour cycles through five entries by row position, so position 7 gives 7 % 5 =
            // 2, which is the third colour. Because it follows position and not the member, a
            // member's colour changes if the list order changes.
            val color = colors[position % colors.size]

            holder.tvInitial.background.setTint(
                Color.parseColor(color)
            )
        }

        // Name and Role
        holder.tvName.text = item.name
        holder.tvRole.text = item.role

        // Only this exact key selects the member layout, and any other key falls to the pending
        // layout below.
        if (selectKey == "approved-users") {
            holder.layMembers.visible()
            holder.layPending.gone()

            // The options icon appears only for role "Member", compared case-insensitively. Any
            // other role shows the role label instead, which is the tap target handled below.
            if (item.role.equals("Member", ignoreCase = true)) {
                holder.imgOptions.visible()
                holder.tvRole.gone()
            } else {
                holder.imgOptions.gone()
                holder.tvRole.visible()
            }

            // Click listeners are set again on every bind so they capture the item now bound to
            // this recycled holder.
            holder.imgOptions.setOnClickListener {
                listener?.onMemberOptionsClicked(holder.imgOptions, item,selectKey)
            }

            holder.tvRole.setOnClickListener {

                item.role.equals("Super Admin", ignoreCase = true)

                // The owner is taken from the view tree, falling back to the context. If neither
                // is a LifecycleOwner, the safe-call chain skips the launch and the tap does
                // nothing.
                val lifecycleOwner: LifecycleOwner? =
                    holder.itemView.findViewTreeLifecycleOwner()
                        ?: (holder.itemView.context as? LifecycleOwner)

                lifecycleOwner?.lifecycleScope?.launch {
                    // The token is fetched on the IO dispatcher each time the label is tapped,
                    // keeping the main thread free. Control then returns to the main thread for
                    // the callback.
                    val myKey = withContext(Dispatchers.IO) {
                        UserTokenHelper.fetchUserToken()
                    }
                    // The "my admin" callback is used only when the role is Admin and the item's
                    // id equals the fetched token. Super Admin, other Admins and any other role go
                    // to onAdminOptionsClicked.
                    if (item.role.equals(
                            "Admin",
                            ignoreCase = true
                        ) && item.id == myKey
                    ) {
                        listener?.onMyAdminOptionsClicked(
                            holder.imgOptions,
                            item,
                            selectKey
                        )
                    } else {
                        listener?.onAdminOptionsClicked(
                            holder.imgOptions,
                            item,
                            selectKey
                        )
                    }
                }
            }

        } else {
            // In this mode the member layout is hidden and the row shows only the accept and deny
            // actions.
            holder.layMembers.gone()
            holder.layPending.visible()
            
            holder.tvAccept.text = RemoteStringHelper.getString(holder.itemView.context, "str_accept", R.string.str_accept)

            holder.tvAccept.setOnClickListener {
                listener?.onAcceptClicked(item,selectKey)
            }

            holder.tvDeny.text = RemoteStringHelper.getString(holder.itemView.context, "str_deny", R.string.str_deny)

            holder.tvDeny.setOnClickListener {
                listener?.onDenyClicked(item,selectKey)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<CircleSettingsModel.Item.ValueItem>,key: String) {
        items.clear()
        items.addAll(newItems)
        selectKey = key
        // A full refresh is needed because a change of key alters the layout of every row, not
        // just the changed ones.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ShapeableImageView = itemView.findViewById(R.id.imgProfile)
        val tvInitial: TextView = itemView.findViewById(R.id.tvInitial)
        val imgOptions: AppCompatImageView = itemView.findViewById(R.id.imgOptions)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvRole: TextView = itemView.findViewById(R.id.tvRole)
        val tvAccept: TextView = itemView.findViewById(R.id.tvAccept)
        val tvDeny: TextView = itemView.findViewById(R.id.tvDeny)
        val layMembers: RelativeLayout = itemView.findViewById(R.id.layMembers)
        val layPending: RelativeLayout = itemView.findViewById(R.id.layPending)
    }

    /**
     * Every callback receives the current key, so a single listener can tell which list a tap came
     * from.
     */
    interface MemberActionListener {
        fun onAdminOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem,key:String)
        fun onMyAdminOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem,key:String)
        fun onMemberOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem,key:String)
        fun onAcceptClicked(item: CircleSettingsModel.Item.ValueItem,key:String)
        fun onDenyClicked(item: CircleSettingsModel.Item.ValueItem,key:String)
    }
}
