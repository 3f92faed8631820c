/*
 * Binds each section content entry into a row showing an image and a title. The title view is
 * hidden when the title is empty, and any exception during binding is printed and swallowed. The
 * row count equals the size of the list given to the constructor.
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

class CourseImageListAdapter(
    private val sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>,
) : RecyclerView.Adapter<CourseImageListAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: AppCompatImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_course_image_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // On an exception, the row stays partly bound and the rest of the list still renders.
        try {
            val data = sectionContentList[position]
            holder.tvTitle.text = data.title
            // Both branches set visibility because recycled holders can still be hidden from an
            // earlier row that had no title.
            if (data.title.isEmpty()) {
                holder.tvTitle.gone()
            } else {
                holder.tvTitle.visible()
            }
            // The image loads even when the title is hidden, so an untitled entry still shows its
            // picture.
            holder.imgView.load(data.imagePath)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return sectionContentList.size
    }
}
