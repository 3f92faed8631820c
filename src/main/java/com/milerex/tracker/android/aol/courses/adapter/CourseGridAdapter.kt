/*
 * Binds each section content entry into a grid cell showing an icon, title, subtitle and
 * description. The title view is hidden when the title is empty. Any exception while binding is
 * printed and swallowed.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CourseGridAdapter(
    private val sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>,
) : RecyclerView.Adapter<CourseGridAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: AppCompatTextView = itemView.findViewById(R.id.tvSubTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_couse_grid, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If an exception occurs, it is logged and the cell is left partly bound, rather than the
        // list failing.
        try {
            val data = sectionContentList[position]
            holder.tvTitle.text = data.title
            holder.tvDesc.text = data.description

            // Visibility is set on both branches because a recycled holder may still be hidden
            // from an earlier row.
            if (data.title.isEmpty()) {
                holder.tvTitle.gone()
            } else {
                holder.tvTitle.visible()
            }

            holder.tvSubTitle.text = data.subTitle
            // Sets the same description as the earlier assignment.
            holder.tvDesc.text = data.description
            holder.imgIcon.load(data.imagePath)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One cell for each entry in the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return sectionContentList.size
    }
}
