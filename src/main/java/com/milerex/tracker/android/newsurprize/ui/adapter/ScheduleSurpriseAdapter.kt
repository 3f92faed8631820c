/*
 * Shows schedule types as rows of description text with an optional icon, and reports the tapped
 * row's Type to the listener. The adapter reads the caller's list by position and never changes
 * it, so the caller must notify the adapter after editing that list. onCreateViewHolder inflates
 * the row layout, the ViewHolder looks up its views once, and onBindViewHolder refills them
 * whenever a row is shown or reused.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel
import com.milerex.tracker.android.utils.load
import java.util.ArrayList

class ScheduleSurpriseAdapter(
    private val dataList: ArrayList<ScheduleSurpriseModel.Response.Detail>,
    private val listener: IClickListener,
    private val context: Context
) : RecyclerView.Adapter<ScheduleSurpriseAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = dataList[position]
        holder.txtContent.text = user.SecretDesc
        holder.rlFreindsRowItem.setOnClickListener {
            // Only the row's Type value is passed back, not the whole detail object.
            listener.itemClick(user.Type)
        }


        if(!user.Icon.isNullOrEmpty()){
            holder.imgIcon.load(user.Icon)
        } else {
            // Clearing the drawable keeps a recycled row from still showing the icon of the item
            // it held before.
            holder.imgIcon.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_schedule_type, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtContent = v.findViewById<AppCompatTextView>(R.id.txtContent)!!
        val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)!!
        val rlFreindsRowItem = v.findViewById<RelativeLayout>(R.id.rlFreindsRowItem)!!

    }
}
