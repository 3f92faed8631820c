/*
 * Binds section content entries into grid color-box cells from the grid row layout. Each cell
 * shows an optional top label and title, an icon loaded from the entry's image path, and a rounded
 * background tinted from the entry's color code. onCreateViewHolder inflates the cell and stores
 * the parent's context, and onBindViewHolder fills a recycled holder from the constructor's list
 * at that position. Errors are caught at two levels: per highlight inside the span loop, and for
 * the whole bind.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.visible

/**
 * Adapter of Color Box Item
 */
class CourseColorBoxGridAdapter(
    private var sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>
) : RecyclerView.Adapter<CourseColorBoxGridAdapter.ViewHolder>() {

    /**
     * Assigned from the parent each time a holder is created; it is lateinit, so reading it before
     * then throws.
     */
    lateinit var context: Context

    /**
     * Caches the cell's views once per inflation, so rebinding a recycled holder skips
     * findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val tvTop: AppCompatTextView = itemView.findViewById(R.id.tv_top)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val layItem: LinearLayoutCompat = itemView.findViewById(R.id.lay_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // The grid layout is inflated here; it has no description view, which is why the holder
        // has no description field.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_course_color_box_grid, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = sectionContentList[position]
            holder.tvTitle.text = data.title
            holder.tvTop.text = data.topIndex
            // Visibility is reset in both directions because a recycled holder may have hidden
            // these views for an earlier entry.
            if (data.title.isNullOrEmpty()) gone(holder.tvTitle) else visible(holder.tvTitle)
            if (data.topIndex.isNullOrEmpty()) gone(holder.tvTop) else visible(holder.tvTop)
            val spannable = SpannableString(data.description)

            // Only the first occurrence of each highlight is matched. If it is not found, indexOf
            // gives -1 and setSpan throws, so that highlight is skipped and the row still binds.
            for (index in data.descriptionHighlight.indices) try {
                val startIndex = data.description
                    .indexOf(data.descriptionHighlight.get(index).text).toInt()
                val endIndex =
                    startIndex + data.descriptionHighlight[index].text.length.toInt()


                // The color code gets a '#' prefix before parsing. An unparseable color throws
                // here and is caught per highlight, so only that one span is lost.
                if ((data.descriptionHighlight[index].color.isNotEmpty())) spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#" + data.descriptionHighlight[index].color)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) else spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                // Logging only; the loop goes on with the next highlight.
                e.printStackTrace()
            }

            if (data.title.length == 0) gone(holder.tvTitle)
            else visible(holder.tvTitle)

            holder.imgIcon.load(data.imagePath)

            // A fresh rounded rectangle with a 35-pixel radius is built on each bind.
            // safeParseColor falls back to Color.TRANSPARENT when the code is missing or
            // malformed.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(safeParseColor("#" + data.colorCode, Color.TRANSPARENT))
            shape.cornerRadius =
                35f
            holder.layItem.background = shape

        } catch (e: Exception) {
            // Any other failure is printed, and the cell keeps whatever had been bound before it.
            e.printStackTrace()
        }
    }

    /**
     * The count follows the constructor's list.
     */
    override fun getItemCount(): Int {
        return sectionContentList.size
    }


}
