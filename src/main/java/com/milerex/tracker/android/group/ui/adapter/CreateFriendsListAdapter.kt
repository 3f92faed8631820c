/*
 * Shows an editable friends list in which each row has a name, an avatar and a remove icon. The
 * adapter works on the same ArrayList object it was given, so toggles and removals are visible to
 * whoever holds that list. Tapping a row flips that user's isChecked flag, and tapping the remove
 * icon deletes the entry; both then call notifyDataSetChanged so that every row is rebound against
 * the list as it now stands. Avatars are loaded with Picasso, scaled to fit and centered inside
 * the view.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.utils.CircularImageView
import com.squareup.picasso.Picasso

import java.util.ArrayList

class CreateFriendsListAdapter(
    private val dataList: ArrayList<FriendsList.Response.User>,
    private val listener: IClickListener,
) :
    RecyclerView.Adapter<CreateFriendsListAdapter.ViewHolder>() {

    var context: Context? = null

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView = v.findViewById(R.id.txt_name)
        var imgRemove: AppCompatImageView =
            v.findViewById(R.id.img_remove)
        var imgProfileIcon: CircularImageView =
            v.findViewById(R.id.img_profile_icon)
        var rlFreindsRowItem: LinearLayoutCompat =
            v.findViewById(R.id.rl_freinds_row_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_my_group_member_list_item, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.txtName.text = item.name

        holder.rlFreindsRowItem.setOnClickListener {
            // The position is captured at bind time, so a full rebind after each change keeps
            // every captured index matched to the current list; a false flag becomes true on the
            // first tap.
            dataList.get(position).isChecked = !item.isChecked
            notifyDataSetChanged()
        }

        // With no profile image the recycled view is cleared of the previous row's picture.
        if (!item.profileImage.isNullOrEmpty()) {
            Picasso.get()
                .load(item.profileImage)
                .fit()
                .centerInside()
                .into(holder.imgProfileIcon)
        } else {
            // Cancelling first stops an earlier load for this recycled view from finishing later
            // and overwriting the cleared image.
            Picasso.get().cancelRequest(holder.imgProfileIcon)
            holder.imgProfileIcon.setImageDrawable(null)
        }

        holder.imgRemove.setOnClickListener {
            // With three friends, removing index 1 shifts the third friend to index 1; the rebind
            // gives each row its new position.
            dataList.removeAt(position)
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }


}
