/*
 * Renders the pages of a post-session flow, one page per item. Each optional text field is shown
 * only when it is not blank, and pageTextOf turns the bullet points and description into
 * paragraphs and a step list. Tapping viewPrev or viewNext asks the JourneyListener to move to the
 * previous or next page index; this adapter only reports the index. setData diffs and swaps in the
 * pages, the listener and currentSet. The context is captured in onCreateViewHolder so that
 * onBindViewHolder can build styled text and look up the hint string.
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
import com.milerex.tracker.android.utils.visible

class JourneyPostSessionAdapter : RecyclerView.Adapter<JourneyPostSessionAdapter.ViewHolder>() {

    private var items: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PostSessionModel> = mutableListOf()
    private var listener: JourneyListener? = null
    private var currentSet: Int = 0
    /**
     * Set in onCreateViewHolder, which RecyclerView calls before binding a new holder. Reading it
     * before any holder has been created throws, because it is lateinit.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_pre_session, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            // The header and the divider are hidden on every page here.
            holder.tvHeaderTitle.gone()
            holder.imgDividerLine.gone()

            // Each optional field is shown only when it is non-null and not blank, and is hidden
            // otherwise, so a recycled holder never keeps text from an earlier page.
            if (!item.title.isNullOrBlank()) {
                holder.tvTitle.visible()
                holder.tvTitle.text = item.title
            } else {
                holder.tvTitle.gone()
            }

            // Bullet points are trimmed and have blanks removed first. pageTextOf then turns them
            // and the description into paragraphs for tvDesc and steps for tvBulletPoints, and
            // each view is hidden when its part is empty.
            val content = pageTextOf(item.usableBulletPoints(), item.description)

            val bulletPoints = content.steps
            if (content.paragraphs.isNotEmpty()) {
                holder.tvDesc.visible()
                holder.tvDesc.text = buildParagraphs(context, content.paragraphs)
            } else {
                holder.tvDesc.gone()
            }
            if (bulletPoints.isNotEmpty()) {
                holder.tvBulletPoints.text = buildStepList(context, bulletPoints)
                holder.tvBulletPoints.visible()
            } else {
                holder.tvBulletPoints.gone()
            }

            if (!item.subText.isNullOrBlank()) {
                holder.tvSubText.visible()
                holder.tvSubText.text = item.subText
            } else {
                holder.tvSubText.gone()
            }

            if (!item.largeTitle.isNullOrBlank()) {
                holder.tvLargeTitle.visible()
                holder.tvLargeTitle.text = item.largeTitle
            } else {
                holder.tvLargeTitle.gone()
            }

            if (!item.authorName.isNullOrBlank()) {
                holder.tvAuthor.visible()
                holder.tvAuthor.text = item.authorName
            } else {
                holder.tvAuthor.gone()
            }

            // The hint is fetched through RemoteStringHelper by key, and the bundled string
            // resource is passed alongside the key.
            holder.tvHintBottom.text = RemoteStringHelper.getString(
                context,
                "str_tap_the_right_side_to_continue",
                R.string.str_tap_the_right_side_to_continue
            )

            // The listener receives the page index to move to. Previous does nothing on page 0.
            // The position is read from the holder at click time.
            holder.viewPrev.setOnClickListener {
                val pos = holder.adapterPosition
                // For example, on page 3 previous sends 2 and next sends 4.
                if (pos != RecyclerView.NO_POSITION && pos > 0) { listener?.clickItem(pos - 1) }
            }
            holder.viewNext.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos <= items.size) { listener?.clickItem(pos + 1) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData( updatedItems: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PostSessionModel>,
                 listener: JourneyListener,
                 currentSet: Int ) {

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return updatedItems.size
            }

            // Pages match only when they are fully equal, so an edited page is dispatched as a
            // removal plus an insertion rather than a change. areContentsTheSame is then reached
            // only for equal pages, and it always returns true.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == updatedItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == updatedItems[newItemPosition]
            }
        }

        // Computed before items is reassigned because the callback reads that field. The swap and
        // dispatch follow, so the notified adapter already reports the new size.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeaderTitle : AppCompatTextView = itemView.findViewById(R.id.tvHeaderTitle)
        val imgDividerLine : AppCompatImageView = itemView.findViewById(R.id.imgDividerLine)
        val tvLargeTitle: AppCompatTextView = itemView.findViewById(R.id.tvLargeTitle)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val tvAuthor: AppCompatTextView = itemView.findViewById(R.id.tvAuthor)
        val tvSubText: AppCompatTextView = itemView.findViewById(R.id.tvSubText)
        val tvBulletPoints: AppCompatTextView = itemView.findViewById(R.id.tvBulletPoints)
        val tvHintBottom: AppCompatTextView = itemView.findViewById(R.id.tvHintBottom)
        val viewPrev: LinearLayoutCompat = itemView.findViewById(R.id.viewPrev)
        val viewNext: LinearLayoutCompat = itemView.findViewById(R.id.viewNext)
    }
}
