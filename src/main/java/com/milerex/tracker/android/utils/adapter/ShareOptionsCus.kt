/*
 * RecyclerView adapter that shows one row per ShareApps entry, inflating item_share_option and
 * filling its name and icon. Tapping a row passes that entry's appName, not its position, to the
 * caller's onItemClick callback.
 */
package com.milerex.tracker.android.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CustomShareSheetDialog

/**
 * Row count and contents come straight from shareOptions, so changes to that list appear only
 * after the adapter is notified.
 */
class ShareOptionsCus(
    private val context: Context,
    private val shareOptions: ArrayList<CustomShareSheetDialog.ShareApps>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ShareOptionsCus.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_share_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shareOption = shareOptions[position]
        val packageManager = context.packageManager
        holder.appName.text = shareOption.appName
        holder.appIcon.setImageDrawable(shareOption.appIcon)
        // The listener is replaced on each bind, so a recycled row reports the entry it currently
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(shareOption.appName)
        }
    }

    override fun getItemCount(): Int = shareOptions.size

    /**
     * Looks up both child views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appName: TextView = view.findViewById(R.id.appName)
        val appIcon: ImageView = view.findViewById(R.id.appIcon)
    }
}
