/*
 * Shows a vertical list of course sections, each with a tinted header over a nested two-column
 * grid of that section's workshops. setData replaces the sections and the event slug together and
 * rebinds every row. Each bind creates a fresh inner adapter, layout manager and animation for its
 * grid and passes the slug on for click analytics. The first section gets a purple header with
 * white text, and every other section gets pale yellow with black text.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.AolCourseSectionModel
import androidx.recyclerview.widget.DefaultItemAnimator

class AolCourseBaseAdapter() : RecyclerView.Adapter<AolCourseBaseAdapter.CourseViewHolder>() {


    private var items: MutableList<AolCourseSectionModel.AolCourseSection> = ArrayList()
    /**
     * This is assigned in onCreateViewHolder, which RecyclerView always calls before the first
     * bind of a holder.
     */
    private lateinit var context: Context
    private var EventSlug: String = ""

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Any exception here is printed and leaves the row partly bound instead of crashing the
        // list.
        try {
            val item = items[position]
            holder.txtHeader.text = item.section

            // Only position 0 gets the purple style, so which section is highlighted depends on
            // the order of the list passed to setData.
            if (position == 0){
                val colorDrawable = context.getDrawable(R.drawable.course_header_bg)!!
                DrawableCompat.setTint(colorDrawable, Color.parseColor("#6E3ADF"))
                holder.rlHeaderBg.background = colorDrawable
                holder.txtHeader.setTextColor(context.resources.getColor(R.color.white))
            }else{
                val colorDrawable = context.getDrawable(R.drawable.course_header_bg)!!
                DrawableCompat.setTint(colorDrawable, Color.parseColor("#FFE9B9"))
                holder.rlHeaderBg.background = colorDrawable
                holder.txtHeader.setTextColor(context.resources.getColor(R.color.black))
            }
            // A new inner adapter on every bind means a recycled row never shows a previous
            // section's courses.
            val adapter = AolCourseInnerAdapter(context,EventSlug)
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
            holder.recylerView.layoutAnimation = controller


            // Two-column grid that never scrolls on its own; the outer list scrolls
            holder.recylerView.layoutManager =
                object : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically() = false
                }
            holder.recylerView.itemAnimator = DefaultItemAnimator()
            holder.recylerView.adapter = adapter
            // With nested scrolling off, the inner grid shows at its full height and the outer
            // list handles all scrolling.
            holder.recylerView.isNestedScrollingEnabled = false
            adapter.setData(items[position].courseList )
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        context = parent.context
        val derivedView =
            LayoutInflater.from(context).inflate(R.layout.layout_aol_base_course_item, parent, false)
        return CourseViewHolder(derivedView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtHeader: AppCompatTextView = view.findViewById(R.id.txtHeader)
        val rlHeaderBg: RelativeLayout = view.findViewById(R.id.rlHeaderBg)
        val recylerView: RecyclerView = view.findViewById(R.id.recylerView)
    }

    /**
     * The list reference is stored as given, so later changes to it by the caller show up only
     * after another notify call.
     */
    fun setData(items: ArrayList<AolCourseSectionModel.AolCourseSection>, eventSlug: String) {
        this.items = items
        EventSlug = eventSlug
        notifyDataSetChanged()
    }
}
