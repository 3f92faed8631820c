/*
 * Shows a fixed list of course items in a RecyclerView, each row with a title, a description, a
 * background image and a circular image. Row taps are passed to a callback supplied by the caller.
 * The list is kept as given and not changed here, so the item count and positions come directly
 * from it.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.load

class CourseAdapter(
    private val items: List<CourseItem>,
    private val onItemClick: (CourseItem) -> Unit,
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CourseViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_course_list_landing, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: CourseViewHolder,
        position: Int,
    ) {
        // Each bind sets both texts again and loads both images again, because a holder is reused
        // for other positions.
        val item = items[position]
        holder.title.text = item.title
        holder.desc.text = item.description

        holder.bg.load(item.backgroundImage)
        holder.image.load(item.image)
    }

    override fun getItemCount() = items.size

    inner class CourseViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val desc: TextView = view.findViewById(R.id.description)
        val image: CircularImageView = view.findViewById(R.id.img)
        val bg: ImageView = view.findViewById(R.id.imgBackground)

        init {
            // The listener is set once per holder and looks up the item by the holder's position
            // at the moment of the tap, so it stays correct as the holder is rebound to other
            // rows.
            view.setOnClickListener { onItemClick(items[adapterPosition]) }
        }
    }
}
