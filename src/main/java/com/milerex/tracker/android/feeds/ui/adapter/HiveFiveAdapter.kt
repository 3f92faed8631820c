/*
 * Shows a list of user items in a RecyclerView, one row each, inflated from item_high_five_user.
 * Each bind fills the row from the item at that position: the name, a "last seen" line, and an
 * image loaded with Coil. The adapter reads the list it was given by reference and does not keep
 * its own copy.
 */
package com.milerex.tracker.android.feeds.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.feeds.model.HighFiveUserListModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.RemoteStringHelper

class HiveFiveAdapter(private val researchList: ArrayList<HighFiveUserListModel.Response.Item>,
                      private val listener: IClickListener) : RecyclerView.Adapter<HiveFiveAdapter.ViewHolder>() {
    private var context: Context? = null

    /**
     * Finds each row's views once, when the holder is created, so later binds reuse them.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        val txtLastSeen: AppCompatTextView = v.findViewById(R.id.txtLastSeen)
        private val txtOwner: AppCompatTextView = v.findViewById(R.id.txtOwner)
        val imgLetterBg: CircularImageView = v.findViewById(R.id.imgLetterBg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the row's layout params resolve against it; attachToRoot is
        // false because RecyclerView adds the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_high_five_user, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return researchList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes researchList directly, so getItemCount must report that same list's
        // size.
        val item = researchList[position]
        holder.txtName.text = item.name
        // The label text is looked up by the key "str_last_seen" and falls back to the bundled
        // resource; a space and the item's lastSeen value follow it.
        holder.txtLastSeen.text = RemoteStringHelper.getString(
            holder.itemView.context,
            "str_last_seen",
            R.string.str_last_seen
        ) + " " + item.lastSeen+""

        // An image URL is loaded only when it is non-null and non-empty; otherwise the view is cleared.
        if (item.image!=null && item.image!!.isNotEmpty()) {
            holder.imgLetterBg.load(item.image)
        } else {
            // The cast picks Coil's String overload; loading null is needed because holders are
            // recycled and would otherwise keep the previous row's image.
            holder.imgLetterBg.load(null as String?)
        }

    }


}
