/*
 * Binds circle entries to rounded-image rows showing a Coil-loaded profile image, name and
 * description, and reports a tapped row's entry through the onItemClick callback given at
 * construction. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.milerex.tracker.android.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleListModel

class RoundedImageAdapter(
    private val items: ArrayList<CircleListModel.Response.DetailsModel>,
    private val onItemClick: (CircleListModel.Response.DetailsModel) -> Unit
) : RecyclerView.Adapter<RoundedImageAdapter.VH>() {

    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
        val img: ImageView = v.findViewById(R.id.img_rounded)
        val tvTitle: TextView = v.findViewById(R.id.tv_title)
        val tvDescription : TextView = v.findViewById(R.id.tv_description)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.img.load(item.profile_image)
        holder.tvTitle.text = item.name
        holder.tvDescription.text = item.description

        // The listener captures the entry bound here, so a recycled view reports whichever entry
        // it was last bound to.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
