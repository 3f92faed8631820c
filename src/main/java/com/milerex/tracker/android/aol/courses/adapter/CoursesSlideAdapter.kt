/*
 * Shows section content entries as slide cards with a title, description, top image and two
 * background colours, and keeps every card as tall as the tallest one measured. Each bind resets
 * its card to wrap content and then, after layout, compares the measured height with the shared
 * maxHeight. A new maximum rebinds every item so that cards already shown stretch to match.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel.Response.ItemsModel.SectionContentNodel
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import java.util.ArrayList

class CoursesSlideAdapter(private var sectionContentList: ArrayList<SectionContentNodel>) :
    RecyclerView.Adapter<CoursesSlideAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * Tallest measured card height in pixels, shared by all holders; it only ever grows, and 0
     * means nothing has been measured yet.
     */
    private var maxHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_course_slide_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return sectionContentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = sectionContentList[position]
            holder.tvTitle.text = data.title
            holder.tvDesc.text = data.description

            // The stored colour values get a '#' prefixed before parsing, and a background that is
            // not a GradientDrawable is skipped by the safe cast.
            load(holder.imgTop,data.imagePath)
            (holder.layItem.background as? GradientDrawable)?.setColor(("#${data.bgColor}").safeParseColor(0))
            (holder.laymain.background as? GradientDrawable)?.setColor(("#${data.bottomColor}").safeParseColor(0))

            // Equalize item heights to the tallest item measured so far
            val resetParams = holder.itemLayout.layoutParams
            // Resetting to wrap content first makes a recycled holder that was stretched before
            // report its own natural height.
            resetParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemLayout.layoutParams = resetParams
            // Posting defers the height read until the view has been laid out with the new
            // content.
            holder.itemView.post {
                val height = holder.itemLayout.height
                if (height > maxHeight) {
                    maxHeight = height
                    // For example, heights of 200 and then 260 set maxHeight to 260. The rebind
                    // then resets the 200 card, measures it again at 200 and stretches it to 260
                    // in the branch below.
                    notifyDataSetChanged()
                } else if (maxHeight > 0) {
                    // This branch also covers a card exactly as tall as the maximum, and it is
                    // skipped while maxHeight is still 0.
                    val layoutParams = holder.itemLayout.layoutParams
                    layoutParams.height = maxHeight
                    holder.itemLayout.layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout = itemView.findViewById<ConstraintLayout>(R.id.itemLayout)
        val laymain = itemView.findViewById<ConstraintLayout>(R.id.laymain)
        val layItem = itemView.findViewById<ConstraintLayout>(R.id.layItem)
        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDesc = itemView.findViewById<AppCompatTextView>(R.id.tvDesc)
        val imgTop = itemView.findViewById<AppCompatImageView>(R.id.imgTop)
    }

}
