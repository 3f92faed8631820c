/*
 * Shows a list of resolved share targets as rows with each app's label and icon, and passes the
 * tapped app's package name to the caller. RecyclerView inflates rows through onCreateViewHolder,
 * which caches their views in ViewHolder, then fills them per position in onBindViewHolder.
 */
package com.milerex.tracker.android.utils.adapter

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class ShareAdapter(
    private val context: Context,
    private val shareOptions: List<ResolveInfo>,
    private val onItemClick: (String) -> Unit // Callback when a share option is clicked
) : RecyclerView.Adapter<ShareAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resolveInfo = shareOptions[position]
        val packageManager = context.packageManager

        // The label and icon are loaded from the package manager on every bind, including rebinds
        // of recycled rows.
        val appName = resolveInfo.loadLabel(packageManager).toString()
        holder.appName.text = appName

        val appIcon = resolveInfo.loadIcon(packageManager)
        holder.appIcon.setImageDrawable(appIcon)

        // Handle item click
        holder.itemView.setOnClickListener {
            val packageName = resolveInfo.activityInfo.packageName
            onItemClick(packageName) // Trigger the callback
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return shareOptions.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appName: TextView = view.findViewById(R.id.appName)
        val appIcon: ImageView = view.findViewById(R.id.appIcon)
    }
}
