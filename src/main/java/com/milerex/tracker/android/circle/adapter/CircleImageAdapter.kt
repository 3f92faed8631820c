/*
 * Shows a row of round profile images where only one can be selected at a time, reporting the
 * chosen image URL to the onImageSelected callback. selectedPos is the only state; each bind
 * compares it with the row's position to set the overlay, selected flag and animations. A tap
 * updates selectedPos and rebinds just the old and new rows.
 */
package com.milerex.tracker.android.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.utils.animateSelection
import com.milerex.tracker.android.utils.fadeVisibility
import com.milerex.tracker.android.utils.pulseGlow
import com.milerex.tracker.android.utils.setBounceClickEffect

class CircleImageAdapter(
    private val items: List<CircleListModel.Response.InnerItemModel>,
    private val onImageSelected: (String) -> Unit
) : RecyclerView.Adapter<CircleImageAdapter.ImageVH>() {

    /**
     * -1 means nothing is selected, so no row matches until the first tap.
     */
    private var selectedPos = -1

    inner class ImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val overlay: View = itemView.findViewById(R.id.overlay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_circle_profile, parent, false)
        return ImageVH(view)
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        val profile = items[position]

        // Load image
        holder.imageView.load(profile.image) {
            placeholder(R.drawable.circle_gradient_overlay)
            // A radius of 100 on all four corners rounds the image.
            transformations(RoundedCornersTransformation(100f, 100f, 100f, 100f))
        }

        val isSelected = selectedPos == position
        // Set on every bind because holders are recycled and could keep the overlay from another
        // row.
        holder.overlay.visibility = if (isSelected) View.VISIBLE else View.GONE
        holder.itemView.isSelected = isSelected

        // Apply animation
        holder.imageView.animateSelection(isSelected)
        holder.overlay.fadeVisibility(isSelected)
        if (isSelected) holder.overlay.pulseGlow()
        holder.itemView.setBounceClickEffect()

        // Click listener
        holder.itemView.setOnClickListener {
            // For example, with row 2 selected, tapping row 5 rebinds rows 2 and 5. On the first
            // tap previousPos is -1, so only the tapped row is rebound.
            val previousPos = selectedPos
            // Uses the position captured when this row was bound.
            selectedPos = position

            if (previousPos >= 0) notifyItemChanged(previousPos)
            notifyItemChanged(selectedPos)
            // A null image is reported as an empty string.
            onImageSelected(profile.image ?: "")
        }
    }

    override fun getItemCount(): Int = items.size
}
