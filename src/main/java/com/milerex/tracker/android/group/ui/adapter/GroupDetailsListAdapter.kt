/*
 * Lists group members with their name, a last-seen label and an owner tag, and draws either the
 * member's profile photo or a placeholder with the first letter of the name. Each bind sets the
 * name, last-seen label, owner tag, initial and image in both branches, so a recycled row keeps
 * nothing from the member it showed before.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class GroupDetailsListAdapter(private val researchList: ArrayList<GroupDetailsModel.Response.Detail>, private val listener: IClickListener) : RecyclerView.Adapter<GroupDetailsListAdapter.ViewHolder>() {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_group_details_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = researchList[position]
        holder.txtName.text = data.name
        // The label is read through RemoteStringHelper using the row's context, and then a single
        // space and the raw lastSeen value are appended.
        holder.txtLastSeen.text = RemoteStringHelper.getString(holder.itemView.context, "str_last_seen", R.string.str_last_seen)+ " "+data.lastSeen
        // The owner check ignores case, so "y" and "Y" both show the tag. Any other value hides it
        // with gone(), which also removes its space.
        if (data.owner.equals("Y",ignoreCase = true)){
          holder.txtOwner.visible()
        }else{
            holder.txtOwner.gone()
        }
        try {
            if (!data.profileImage.isNullOrEmpty()) {
                // When there is a photo, the initial is cleared so that no letter is drawn over
                // the loaded image.
                holder.txtInitial.text = ""
                holder.imgLetterBg.load(data.profileImage) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            } else {
                // Cancels any load still pending from an earlier bind of this view, so that load
                // cannot replace the placeholder set on the next line.
                holder.imgLetterBg.dispose()
                holder.imgLetterBg.setImageResource(R.drawable.profile_placeholder)
                // Takes the first character of the name, so "Runner" gives "R". An empty name
                // throws here; the catch prints the exception, and the placeholder set above stays
                // in place.
                holder.txtInitial.text = data.name[0].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun getItemCount(): Int {
        return researchList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtInitial: AppCompatTextView = v.findViewById(R.id.txtInitial)
        val txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        val txtLastSeen: TextView = v.findViewById(R.id.txtLastSeen)
        val txtOwner: AppCompatTextView = v.findViewById(R.id.txtOwner)
        val imgLetterBg: CircularImageView = v.findViewById(R.id.imgLetterBg)
        private var rlFreindsRowItem: RelativeLayout = v.findViewById(R.id.rlFreindsRowItem)
    }

}
