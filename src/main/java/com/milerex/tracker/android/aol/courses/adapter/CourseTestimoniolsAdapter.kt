/*
 * Shows testimonial cards with a title, an author photo, an author line with bold highlights and a
 * description that can fold at 180 characters. Whether each card is open is kept in
 * expandedStateMap, keyed by adapter position. A read more or read less link flips that flag and
 * rebinds only that card. submitList swaps the whole list and clears every open state.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load

class CourseTestimoniolsAdapter(
    private val sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel> = arrayListOf()
) : RecyclerView.Adapter<CourseTestimoniolsAdapter.ViewHolder>() {

    /**
     * Keyed by position, not by item, so it is cleared whenever the list is replaced and old
     * states cannot land on new items.
     */
    private val expandedStateMap = mutableMapOf<Int, Boolean>()
    /**
     * Set in onCreateViewHolder, so it is ready before setTruncatedText looks up the link labels.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_testimonial, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sectionContentList[position]

        holder.tvTitle.apply {
            text = item.title
            // An empty title removes the title view from the layout rather than leaving a blank
            // line.
            visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        }

        holder.tvTestimonialAuthorImage.load(item.authorImage)

        val authorText = item.author
        val spannable = SpannableStringBuilder(authorText)
        // Only the first match of each highlight is bolded. A highlight that is not found gives
        // start -1, which fails the check. For author "A B, Coach" and highlight "A B", characters
        // 0 to 3 become bold.
        for (highlight in item.authorHighlight) {
            val start = authorText.indexOf(highlight.text)
            val end = start + highlight.text.length
            if (start >= 0 && end <= authorText.length) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        holder.tvAuthor.text = spannable

        val isExpanded = expandedStateMap[position] ?: false
        setTruncatedText(
            holder.tvDesc,
            item.description,
            isExpanded
        ) {
            // Captures isExpanded from this bind, so each click flips the state shown on screen at
            // that moment.
            expandedStateMap[position] = !isExpanded
            notifyItemChanged(position)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTruncatedText(
        textView: TextView,
        fullText: String,
        isExpanded: Boolean,
        onToggleClick: () -> Unit
    ) {
        // Text longer than 180 characters folds. A 250-character text shows its first 180
        // characters, trimmed, then "...", two spaces and the read-more link. Text of exactly 180
        // characters always shows in full with no link.
        if (!isExpanded && fullText.length > 180) {
            val truncated = fullText.take(180).trimEnd() + "..."
            val spannable = SpannableStringBuilder().apply {
                append(truncated)
                append("  ")
                val clickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onToggleClick()
                    }
                }
                // This append overload puts the click span only on the label being appended, so
                // the rest of the text is not clickable.
                append(
                    RemoteStringHelper.getString(context, "read_more", R.string.read_more),
                    clickable,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = SpannedString(spannable)
        } else {
            val spannable = SpannableStringBuilder().apply {
                append(fullText)
                if (fullText.length > 180) {
                    append("  ")
                    val clickable = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onToggleClick()
                        }
                    }
                    append(
                        RemoteStringHelper.getString(context, "read_less", R.string.read_less),
                        clickable,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // When open, the text has no line limit and scrolls inside the card. The touch
            // listener asks the parent not to intercept the gesture, so the inner scroll works
            // inside the list. Returning false lets the text view still handle the touch itself.
            textView.apply {
                text = SpannedString(spannable)
                maxLines = Integer.MAX_VALUE
                movementMethod = ScrollingMovementMethod.getInstance()
                isVerticalScrollBarEnabled = true
                setOnTouchListener { v, _ ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }
        }

        // Set last in both branches so the link spans respond to taps. LinkMovementMethod extends
        // ScrollingMovementMethod, so the open text still scrolls.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getItemCount() = sectionContentList.size

    /**
     * Replaces the contents of the list held by the adapter and drops all open states before the
     * full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<CourseLandingModel.Response.ItemsModel.SectionContentNodel>) {
        sectionContentList.clear()
        sectionContentList.addAll(items)
        expandedStateMap.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTestimonialAuthorImage: CircularImageView =
            itemView.findViewById(R.id.tvTestimonialAuthorImage)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTextimonialTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvTestimonialDesc)
        val tvAuthor: AppCompatTextView = itemView.findViewById(R.id.tvTestimonialAuthorName)
    }
}
