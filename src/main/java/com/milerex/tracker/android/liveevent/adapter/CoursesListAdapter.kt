/*
 * Shows course items from ThanksJoinModel, one row per item, and reports taps back to the caller
 * through onItemClick. Each row is inflated from item_course_list_landing. Its title and
 * description are copied into text views, and the background and main image values are passed to
 * the load extension. The click listener is set once per view holder rather than on each bind, so
 * it looks up the item by the holder's current adapter position when the tap happens.
 */
package com.milerex.tracker.android.liveevent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.load

/**
 * The same items list is used for binding, for getItemCount and for the tap lookup, so a row's
 * position indexes it in all three.
 */
class CoursesListAdapter(
    private val items: ArrayList<ThanksJoinModel.Response.DetailsModel.CourseModel.CourseItemModel>,
    private val onItemClick: (ThanksJoinModel.Response.DetailsModel.CourseModel.CourseItemModel) -> Unit
) : RecyclerView.Adapter<CoursesListAdapter.CourseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_list_landing, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val model = items[position]
        holder.apply {
            title.text = model.title
            desc.text = model.description
            bg.load(model.backgroundImage)
            image.load(model.image)
        }
    }

    override fun getItemCount() = items.size

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = view.findViewById(R.id.title)
        val desc: TextView = view.findViewById(R.id.description)
        val image: CircularImageView = view.findViewById(R.id.img)
        val bg: ImageView = view.findViewById(R.id.imgBackground)

        init {
            view.setOnClickListener {
                val model = items[adapterPosition]
                onItemClick(model)
            }
        }
    }
}
