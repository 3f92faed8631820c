/*
 * Binds a list of journey end-screen entries into RecyclerView rows. Each row is either a
 * certificate card or an icon, plus optional text blocks and an action button. setData swaps in a
 * new list, stores the listener and lets DiffUtil dispatch row changes, after which
 * onBindViewHolder fills each row from its model. Empty text fields are hidden, and the button
 * shows only when both a deeplink and button text exist. Previous and next taps report
 * neighbouring positions through the listener, while the button opens the deeplink through the
 * context captured when a holder was created.
 */
package com.milerex.tracker.android.journey.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class JourneyEndSessionAdapter :
    RecyclerView.Adapter<JourneyEndSessionAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData assigns a list.
     */
    private var items: List<JourneyEndSessionModel.Response.JourneyProgressEndScreenModel> = ArrayList()
    private var currentSet = 0
    /**
     * Null until setData runs; the prev/next taps use a safe call, so taps before then do nothing.
     */
    private var listener: JourneyListener? = null
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind; the button click
     * casts it to Activity.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_end_session, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, leaving the row partly bound
        // instead of failing the list.
        try {
            val item = items[position]
            holder.tvHeaderTitle.gone()

            // Compared ignoring case, so "square" also picks the certificate layout; any other
            // value, including empty, takes the else branch.
            if (item.iconType.equals("SQUARE", true)) {

                holder.layCertificate.visible()

                holder.imgDividerLine.load(item.icon)
                holder.certificateDate.text = item.certificateDate
                holder.certificateName.text = item.certificateName

                holder.certificateDescription.setText(HighliterText.highlightText(item.certificateDescription, item.highlightText))

                // Long certificate names get a smaller font
                val trimmedText = holder.certificateName.text.toString().trim()
                // Splits the trimmed name on runs of whitespace, e.g. "Mindful Breathing Master"
                // gives 3 words and keeps 28sp; an empty name still counts as 1 word.
                val wordCount = trimmedText.split("\\s+".toRegex()).size

                // Above 30 words the name drops to 18sp; the else branch sets 28sp again because a
                // recycled holder may still carry the smaller size.
                if (wordCount> 30){
                    holder.certificateName.setTextSize(18.0f)
                }else{
                    holder.certificateName.setTextSize(28.0f)
                }

            } else {
                holder.layCertificate.gone()
                holder.imgDividerLine.load(item.icon)
            }

            // Each text block follows one pattern: shown with its text when non-empty, otherwise
            // gone, with visible() called because a recycled row may have hidden it.
            if (item.title.isNotEmpty()) {
                holder.tvTitle.visible()
                holder.tvTitle.text = item.title
            } else {
                holder.tvTitle.gone()
            }
            if (item.description.isNotEmpty()) {
                holder.tvDesc.visible()
                holder.tvDesc.text = item.description

            } else {
                holder.tvDesc.gone()
            }
            if (item.largeTitle.isNotEmpty()) {
                holder.tvLargeTitle.visible()
                holder.tvLargeTitle.text = item.largeTitle
            } else {
                holder.tvLargeTitle.gone()
            }
            if (item.authorName.isNotEmpty()) {
                holder.tvAuthor.visible()
                holder.tvAuthor.text = item.authorName
            } else {
                holder.tvAuthor.gone()
            }
            // The bottom container shows if either text is present, e.g. only buttonText gives a
            // visible container with tvBottom gone.
            if (item.bottomText.isNotEmpty() || item.buttonText.isNotEmpty()) {
                holder.layBottom.visible()
                if (item.bottomText.isNotEmpty()) {
                    holder.tvBottom.visible()
                } else {
                    holder.tvBottom.gone()
                }
                holder.tvButton.text = item.buttonText
                holder.tvBottom.text = item.bottomText
            } else {
                holder.layBottom.gone()
            }

            // Decided apart from the container: with button text but no deeplink, the container
            // can show while the button stays gone.
            if (item.deeplink.isNotEmpty() && item.buttonText.isNotEmpty()) {
                holder.tvButton.visible()
            } else {
                holder.tvButton.gone()
            }
            // Set on every bind so a recycled row opens the current item's deeplink; a failed
            // Activity cast or open is caught and printed.
            holder.tvButton.setOnClickListener {
                try {
                    (context as Activity).canOpenUrl(item.deeplink, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.printStackTrace()
                }
            }
            holder.viewPrev.setOnClickListener {
                // Uses the position captured at bind time; row 0 sends nothing for previous.
                if (position > 0) {
                    listener?.clickItem(position - 1)
                }
            }
            holder.viewNext.setOnClickListener {
                if (position <= items.size) {
                    listener?.clickItem(position + 1)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(
        updatedItems: ArrayList<JourneyEndSessionModel.Response.JourneyProgressEndScreenModel>,
        listener: JourneyListener,
        currentSet: Int
    ) {
        // The old list is captured before the field is reassigned, so the diff callback compares
        // old entries against the new ones.
        val oldItems = items
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return updatedItems.size
            }

            // Identity and content both use equals, so a changed entry is dispatched as a removal
            // plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == updatedItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == updatedItems[newItemPosition]
            }
        })
        // Fields are assigned before dispatch so any rebinds it triggers read the new list and
        // listener.
        this@JourneyEndSessionAdapter.items = updatedItems
        this@JourneyEndSessionAdapter.listener = listener
        this@JourneyEndSessionAdapter.currentSet = currentSet
        diffResult.dispatchUpdatesTo(this@JourneyEndSessionAdapter)
    }

    /**
     * Looks up each child view once per inflated row so binds reuse the references.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeaderTitle: AppCompatTextView = view.findViewById(R.id.tvHeaderTitle)
        val tvLargeTitle: AppCompatTextView = view.findViewById(R.id.tvLargeTitle)
        val tvAuthor: AppCompatTextView = view.findViewById(R.id.tvAuthor)
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
        val tvBottom: AppCompatTextView = view.findViewById(R.id.tvBottom)
        val layBottom: LinearLayoutCompat = view.findViewById(R.id.layBottom)
        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
        val viewPrev: LinearLayoutCompat = view.findViewById(R.id.viewPrev)
        val viewNext: LinearLayoutCompat = view.findViewById(R.id.viewNext)
        val imgDividerLine: ImageView = view.findViewById(R.id.imgDividerLine)
        val layCertificate: ConstraintLayout = view.findViewById(R.id.layCertificate)
        val certificateName: TextView = view.findViewById(R.id.certificateName)
        val certificateDescription: TextView = view.findViewById(R.id.certificateDescription)
        val certificateDate: TextView = view.findViewById(R.id.certificateDate)
    }
}
