/*
 * Shows a list of section content entries as RecyclerView rows, each with a title and a
 * description. The constructor's list is the only data source: the item count is its size and each
 * bind reads the entry at its position. The rows change only when that list changes and the
 * adapter is notified.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel.Response.ItemsModel.SectionContentNodel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import java.util.ArrayList

class CourseTextListAdpter(private var sectionContentList: ArrayList<SectionContentNodel>) :
    RecyclerView.Adapter<CourseTextListAdpter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_course_text,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return sectionContentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding, such as an index past the list's end, is printed and
        // swallowed, so the row keeps whatever was set before the failure.
        try {
            val data = sectionContentList[position]
            holder.tvTitle.text = data.title
            holder.tvDesc.text = data.description
            // Holders are reused, so the visible branch is needed to show the title again on a row
            // whose previous entry had an empty title.
            if (data.title.isEmpty())
                gone(holder.tvTitle)
            else
                visible(holder.tvTitle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDesc = itemView.findViewById<AppCompatTextView>(R.id.tvDesc)
    }

}
