/*
 * Lists friends with a name, a minutes value in the last-seen field and a profile image. A tap
 * hands the listener a map with Id and Name keys. The adapter reads the given list by position
 * without changing it, so the caller must notify it of any changes.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.utils.CircularImageView
import java.util.ArrayList
import java.util.HashMap

class UsersListAdapter(private val dataList: ArrayList<FriendsList.Response.User>,
                       private val listener: IClickListener,
                       ) :
    RecyclerView.Adapter<UsersListAdapter.ViewHolder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = dataList[position]
        holder.txtName.text = user.name
        // The last-seen line shows totalMinutes exactly as received, with no formatting.
        holder.txtLastSeen.text = user.totalMinutes
        holder.rlFreindsRowItem.setOnClickListener {
            // The keys here are Id and Name, unlike the ToUserId key in the surprise list, so a
            // shared listener tells the two maps apart by their keys.
            val map = HashMap<String, String>()
            map["Id"] = user.id
            map["Name"] = user.name
            listener.itemClick(map)
        }
        if(!user.profileImage.isNullOrEmpty()){
            holder.imgProfileIcon.load(user.profileImage)
        } else {
            // Loading null, cast to select the String? overload, clears the image so a reused row
            // doesn't keep another friend's photo.
            holder.imgProfileIcon.load(null as String?)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        var txtName = v.findViewById<AppCompatTextView>(R.id.txt_name)!!
        var txtLastSeen = v.findViewById<AppCompatTextView>(R.id.txt_last_seen)!!
        var imgProfileIcon = v.findViewById<CircularImageView>(R.id.imgProfileIcon)!!
        var rlFreindsRowItem = v.findViewById<RelativeLayout>(R.id.rlFreindsRowItem)!!

    }
}
