/*
 * Binds text-and-image rows where each item's imagePosition picks between a right-hand and a
 * left-hand layout. Both layouts are always filled with the same title, description and image, so
 * only their visibility depends on imagePosition.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CourseTextImgeAdapter(
    private var sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>
) : RecyclerView.Adapter<CourseTextImgeAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_course_text_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A failure during binding is printed and leaves the row partly bound.
        try {
            val item = sectionContentList[position]

            // The match is case-sensitive: any value other than exactly "Right", including "right"
            // or null, shows the left layout.
            if (item.imagePosition.equals("Right")) {
                visible(holder.layRight)
                gone(holder.layLeft)
            } else {
                gone(holder.layRight)
                visible(holder.layLeft)
            }

            // Both sides receive the same content, so the hidden side already holds correct data
            // when a recycled view switches layouts.
            holder.tvTitle.text = item.title
            holder.txtLeft.text = item.description
            holder.txtRight.text = item.description
            holder.imgLeft.load(item.imagePath)
            holder.imgRight.load(item.imagePath)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Counts the list passed to the constructor, which the adapter holds without copying.
     */
    override fun getItemCount() = sectionContentList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layLeft: RelativeLayout = itemView.findViewById(R.id.layLeft)
        val layRight: RelativeLayout = itemView.findViewById(R.id.layRight)
        val txtLeft: AppCompatTextView = itemView.findViewById(R.id.txtLeft)
        val txtRight: AppCompatTextView = itemView.findViewById(R.id.txtRight)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val imgLeft: AppCompatImageView = itemView.findViewById(R.id.imgLeft)
        val imgRight: AppCompatImageView = itemView.findViewById(R.id.imgRight)
    }
}
