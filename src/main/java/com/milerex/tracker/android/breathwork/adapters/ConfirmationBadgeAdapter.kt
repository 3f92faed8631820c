/*
 * Shows one row per badge item in badgeList, filling an image and three text views from
 * layout_item_list_awards. onCreateViewHolder inflates the row, and onBindViewHolder copies the
 * model at that position into the holder's views.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.load

class ConfirmationBadgeAdapter(private var badgeList: ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.ItemModel>) : RecyclerView.Adapter<ConfirmationBadgeAdapter.ViewHolder>() {
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_list_awards, parent, false))
    }

    override fun getItemCount() = badgeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row stays partly filled and
        // the list does not crash.
        try {
            val model = badgeList[position]
            holder.imgBadge.load(model.image)
            holder.tvBadgeUnlocked.text = model.title
            holder.tvBadgeTitle.text = model.subTitle
            holder.tvBadgeDesc.text = model.subText

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The holder finds its four views once when it is created, so each bind only sets values and
     * never searches the row again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBadge: AppCompatImageView = itemView.findViewById(R.id.imgBadge)
        val tvBadgeUnlocked: AppCompatTextView = itemView.findViewById(R.id.tvBadgeUnlocked)
        val tvBadgeTitle: AppCompatTextView = itemView.findViewById(R.id.tvBadgeTitle)
        val tvBadgeDesc: AppCompatTextView = itemView.findViewById(R.id.tvBadgeDesc)
    }
}
