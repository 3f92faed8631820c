/*
 * Inflates item_horizontal_line as a plain divider row. It takes a section content list, but its
 * row count and content do not depend on that list.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel

class CourseHorizontalLineAdapter(
    private val sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>
) : RecyclerView.Adapter<CourseHorizontalLineAdapter.HorizontalLineViewHolder>() {

    inner class HorizontalLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalLineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_horizontal_line, parent, false)
        return HorizontalLineViewHolder(view)
    }

    /**
     * The layout has nothing to fill in, so binding does no work.
     */
    override fun onBindViewHolder(holder: HorizontalLineViewHolder, position: Int) {
        // Just an empty horizontal line - no content needed
    }

    /**
     * Always exactly one row, whatever the size of sectionContentList.
     */
    override fun getItemCount(): Int = 1
}
