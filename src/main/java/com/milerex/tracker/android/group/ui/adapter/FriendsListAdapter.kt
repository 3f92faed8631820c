/*
 * Shows a list of users with name, total minutes and profile image, and flips a user's checked
 * state in the backing list when the row is tapped. The isChecked flag on each User is the only
 * selection state, so the owner of the list reads the choices from it afterwards.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.utils.CircularImageView
import coil.dispose
import coil.load

class FriendsListAdapter(private var dataList:ArrayList<FriendsList.Response.User>,private var listener:IClickListener): RecyclerView.Adapter<FriendsListAdapter.ViewHolder>() {

    private var context: Context?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_friends_list,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model=dataList[position]
        holder.txtName.text=model.name
        holder.txtLastSeen.text=model.totalMinutes
        // The radio button mirrors the model flag on every bind, so a recycled row never keeps an
        // earlier user's check.
        holder.rbProfile.isChecked=dataList[position].isChecked
        holder.rlFreindsRowItem.setOnClickListener {
            dataList[position].isChecked=!model.isChecked
            // Rebinding the whole list redraws each radio button from its flag; tapping does not
            // uncheck other rows, so several can be checked at once.
            notifyDataSetChanged()
        }
        if(!model.profileImage.isNullOrEmpty())
            holder.imgProfileIcon.load(model.profileImage)
        else {
            // With no image URL, any pending load for this recycled view is cancelled before the
            // placeholder is set, so a late image cannot replace it.
            holder.imgProfileIcon.dispose()
            holder.imgProfileIcon.setImageResource(R.drawable.profile_placeholder)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        val txtLastSeen: AppCompatTextView = v.findViewById(R.id.txtLastSeen)
        val rbProfile: RadioButton = v.findViewById(R.id.rbProfile)
        val imgProfileIcon: CircularImageView = v.findViewById(R.id.imgProfileIcon)
        val rlFreindsRowItem: RelativeLayout = v.findViewById(R.id.rlFreindsRowItem)
    }

}
