/*
 * Shows each pre-session page as one RecyclerView row from the layout_pre_session layout. setData
 * diffs the old and new page lists with DiffUtil, swaps in the new list and listener, and
 * dispatches the changes. onBindViewHolder then shows or hides each text and icon view by whether
 * its field is blank. It splits the description and bullet points into paragraph and step blocks,
 * and wires the previous and next tap areas to the listener with the neighbouring index. The
 * context captured when a holder is created is read during binding, and any exception while
 * binding is printed and ends that bind early.
 */
package com.milerex.tracker.android.journey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class JourneyPreSessionAdapter() :
    RecyclerView.Adapter<JourneyPreSessionAdapter.ViewHolder>() {

    /**
     * Replaced only by setData; it starts empty, so the adapter shows no rows until the first
     * setData call.
     */
    private var items: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PreSessionModel> = arrayListOf()
    private var listener: JourneyListener? = null
    private var currentSet = 0
    /**
     * Taken from the parent on every onCreateViewHolder, and read in onBindViewHolder and the step
     * and paragraph builders.
     */
    lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_pre_session, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            // Every field sets visibility in both branches because holders are recycled; without
            // the else branch a row could keep a view left visible by an earlier page.
            if (!model.headerTitle.isNullOrBlank()) {
                visible(holder.tvHeaderTitle)
                visible(holder.imgDividerLine)
                holder.tvHeaderTitle.text = model.headerTitle
            } else {
                gone(holder.tvHeaderTitle)
                gone(holder.imgDividerLine)
            }

            if (!model.icon.isNullOrBlank()) {
                visible(holder.imgIcon)
                holder.imgIcon.load(model.icon)
            }else{
                gone(holder.imgIcon)
            }

            if (!model.title.isNullOrBlank()) {
                visible(holder.tvTitle)
                holder.tvTitle.text = model.title
            } else {
                gone(holder.tvTitle)
            }

            // With bullet points, they become the steps and the description lines become
            // paragraphs. Without them, a description such as "1. Sit", "2. Breathe", "Relax" has
            // 2 marked lines out of 3 (2 * 2 >= 3), so all three lines become steps and there are
            // no paragraphs.
            val page = pageTextOf(model.usableBulletPoints(), model.description)

            // Steps are shown with a hanging indent; other text as paragraphs set apart with a gap.
            // A page may show both blocks.
            if (page.paragraphs.isNotEmpty()) {
                visible(holder.tvDesc)
                holder.tvDesc.text = buildParagraphs(context, page.paragraphs)
            } else {
                gone(holder.tvDesc)
            }

            if (page.steps.isNotEmpty()) {
                holder.tvBulletPoints.text = buildStepList(context, page.steps)
                visible(holder.tvBulletPoints)
            }else{
                gone(holder.tvBulletPoints)
            }

            if (!model.subText.isNullOrBlank()) {
                visible(holder.tvSubText)
                holder.tvSubText.text = model.subText
            } else {
                gone(holder.tvSubText)
            }
            if (!model.authorName.isNullOrBlank()) {
                visible(holder.tvAuthor)
                holder.tvAuthor.text = model.authorName
            } else {
                gone(holder.tvAuthor)
            }

            if (!model.largeTitle.isNullOrBlank()) {
                visible(holder.tvLargeTitle)
                holder.tvLargeTitle.text = model.largeTitle
            } else {
                gone(holder.tvLargeTitle)
            }

            // The hint is set on every bind regardless of the page's fields, so every page shows
            // it.
            holder.tvHintBottom.text = RemoteStringHelper.getString(context,"str_tap_the_right_side_to_continue", R.string.str_tap_the_right_side_to_continue)


            // The click handlers read the holder's current position at tap time. Page 0 has no
            // previous page, so a tap on it does nothing.
            holder.viewPrev.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while a row is being removed; the check
                // for a value above 0 excludes it as well as page 0.
                val current = holder.adapterPosition
                if (current > 0) {
                    listener?.clickItem(current - 1)
                }
            }
            holder.viewNext.setOnClickListener {
                val current = holder.adapterPosition
                // Every valid position passes this check, so on the last of 3 pages (position 2)
                // the listener receives 3, which equals items.size.
                if (current != RecyclerView.NO_POSITION && current < items.size) {
                    listener?.clickItem(current + 1)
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
        updatedItems: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PreSessionModel>,
        listener: JourneyListener,
        currentSet: Int
    ) {
        // The old list is kept so the callback compares against it after items has been replaced.
        val oldItems = items

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = updatedItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both callbacks compare whole models by equality, so a page whose fields changed
                // counts as removed and inserted rather than changed in place.
                return oldItems[oldItemPosition] == updatedItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == updatedItems[newItemPosition]
            }
        }

        // The diff is computed first, and items is assigned before dispatchUpdatesTo so that the
        // notifications and getItemCount agree on the new list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Looks up every view once when the holder is created, so binding touches no view lookups.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeaderTitle: AppCompatTextView = view.findViewById(R.id.tvHeaderTitle)
        val imgDividerLine: AppCompatImageView = view.findViewById(R.id.imgDividerLine)
        val tvLargeTitle: AppCompatTextView = view.findViewById(R.id.tvLargeTitle)
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
        val tvSubText: AppCompatTextView = view.findViewById(R.id.tvSubText)
        val tvBulletPoints: AppCompatTextView = view.findViewById(R.id.tvBulletPoints)
        val tvAuthor: AppCompatTextView = view.findViewById(R.id.tvAuthor)
        val tvHintBottom: AppCompatTextView = view.findViewById(R.id.tvHintBottom)
        val viewPrev: LinearLayoutCompat = view.findViewById(R.id.viewPrev)
        val viewNext: LinearLayoutCompat = view.findViewById(R.id.viewNext)
        val imgIcon: AppCompatImageView = view.findViewById(R.id.imgIcon)
    }

}
