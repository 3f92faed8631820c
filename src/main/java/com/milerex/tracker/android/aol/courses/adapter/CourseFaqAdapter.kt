/*
 * Shows FAQ entries as an accordion in which at most one answer is open at a time. The open
 * position lives in expandPos, which all rows share. Tapping any row toggles that position and
 * calls notifyDataSetChanged, so every row rebinds and any other open answer collapses. A
 * description that mentions the fixed support mail address has that text turned into an underlined
 * blue link, which opens a mail chooser addressed to it.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel

class CourseFaqAdapter(
    private var sectionContentList: ArrayList<CourseLandingModel.Response.ItemsModel.SectionContentNodel>
) : RecyclerView.Adapter<CourseFaqAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is expanded. It stores a position, not an id, so it refers to
     * whichever entry sits at that index.
     */
    private var expandPos = -1
    /**
     * Assigned in onCreateViewHolder and used later by the link's click handler to start the
     * chooser.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgArrow: AppCompatImageView = itemView.findViewById(R.id.imgArrow)
        val tvFaqTitle: AppCompatTextView = itemView.findViewById(R.id.tvFaqTitle)
        val tvFaqDescription: AppCompatTextView = itemView.findViewById(R.id.tvFaqDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_course_faq, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = sectionContentList[position]

            holder.tvFaqTitle.text = data.title
            // orEmpty turns a null description into "", so the contains and indexOf calls below
            // work on a string and the row shows blank text.
            val description = data.description.orEmpty()
            if (description.contains("support@courses.example")) {
                val spannable = SpannableString(description)
                val emailId = "support@courses.example"
                // Only the first occurrence of the address becomes clickable.
                val startIndex = description.indexOf(emailId)
                val endIndex = startIndex + emailId.length
                if (startIndex != -1) {
                    spannable.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // ACTION_SENDTO with a mailto URI limits the chooser to apps that
                                // handle sending mail to that address.
                                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                    this.data = Uri.parse("mailto:$emailId")
                                }
                                context.startActivity(Intent.createChooser(
                                    emailIntent,
                                    "Course Support"
                                ))
                            }

                            // Forces an underline and plain blue, whatever link color the theme
                            // uses.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                                ds.color = Color.BLUE
                            }
                        },
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.tvFaqDescription.text = spannable
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpan and the link would do nothing.
                    holder.tvFaqDescription.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    holder.tvFaqDescription.text = description
                }
            } else {
                holder.tvFaqDescription.text = description
            }

            holder.apply {
                // For example, with expandPos at 2, tapping row 2 sets it to -1 and collapses
                // every row; tapping row 4 instead sets it to 4, and the rebind closes row 2.
                val isExpand = position == expandPos
                tvFaqDescription.visibility = if (isExpand) View.VISIBLE else View.GONE
                holder.imgArrow.setImageResource(if (isExpand) R.drawable.ic_arrow_expand else R.drawable.ic_arrow_collapse)
                // The listener captures this bind's position. It is replaced on every rebind, and
                // the full refresh after each tap keeps it current.
                holder.itemView.setOnClickListener {
                    expandPos = if (expandPos == position) -1 else position
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The count follows the constructor's list.
        return sectionContentList.size
    }
}
