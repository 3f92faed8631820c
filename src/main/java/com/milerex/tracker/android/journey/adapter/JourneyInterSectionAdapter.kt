/*
 * Renders a journey's question/answer records as one of four card kinds, chosen by each record's
 * type string. Question cards hold a nested answer list. Text and progress cards move the journey
 * on by themselves after a timer, and landing cards move it on when their button is tapped. Every
 * advance goes through the stored listener's clickItem with the next position. setData has to run
 * before any bind so that the listener and currentSet are in place. Text and progress holders each
 * post runnables on their own main-thread Handler, and both bind and onViewRecycled cancel them so
 * that timers left over from a reused view never fire.
 */
package com.milerex.tracker.android.journey.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyLandingModel.Response.ItemsModel.QuestionAnswer
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class JourneyInterSectionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it exists only after the first holder has been
     * created. Binding reads it for layout managers and animations.
     */
    lateinit var context: Context

    /**
     * Starts empty and is only ever swapped out whole by setData, so the diff there can compare
     * the previous list reference against the new one.
     */
    private var items: List<QuestionAnswer> = ArrayList()

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Any other
     * type string falls through to the superclass value, which onCreateViewHolder sends to its
     * else branch.
     */
    private val LAYOUT_QUESTION = 11
    private val LAYOUT_TYPE_TEXT = 12
    private val LAYOUT_TYPE_LANDING = 13
    private val LAYOUT_TYPE_PROGRESS = 14

    /**
     * Stays null until setData runs. While it is null, question cards get no answers and no card
     * can request an advance.
     */
    private var listener: JourneyListener? = null
    /**
     * Not used here except to pass it unchanged to each nested JourneyQueryAdapter.
     */
    private var currentSet = 0

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The match is exact and case-sensitive. A null or unknown type lands in the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "QUESTION" -> LAYOUT_QUESTION
            "TEXT" -> LAYOUT_TYPE_TEXT
            "LANDING" -> LAYOUT_TYPE_LANDING
            "PROGRESS" -> LAYOUT_TYPE_PROGRESS
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each view type has its own branch, and the fallback holder gets nothing bound. Any
     * exception, such as a failed holder cast, is printed and swallowed, so a bad item leaves its
     * row partly bound rather than crashing the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = items[position]
            if (getItemViewType(position) == LAYOUT_QUESTION) {
                val questionHolder = holder as QuestionViewHolder
                questionHolder.txtQuestion.text = item.question
                // A new layout manager and JourneyQueryAdapter are built on every bind, so the
                // nested answer list is rebuilt from scratch each time this row binds.
                val linearLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                questionHolder.recylerView.layoutManager = linearLayoutManager
                val adapter = JourneyQueryAdapter()
                questionHolder.recylerView.adapter = adapter
                // Answers are passed only when both the answers and the listener are non-null.
                // Otherwise the nested list stays empty.
                item.answers?.let { models ->
                    listener?.let { listener ->
                        adapter.setData(models, listener, currentSet)
                    }
                }

            } else if (getItemViewType(position) == LAYOUT_TYPE_TEXT) {
                val titleTextHolder = holder as TitleTextViewHolder

                // Runs again on every bind, including rebinds caused by diff updates in setData.
                val animation = AnimationUtils.loadAnimation(context, R.anim.flower_bloom)
                titleTextHolder.itemView.startAnimation(animation)

                titleTextHolder.tvTitle.text = item.title
                // Null or empty text hides the view entirely, so it takes no space in the card.
                if (item.subText.isNullOrEmpty()) {
                    titleTextHolder.tvSubText.gone()
                } else {
                    titleTextHolder.tvSubText.visible()
                    titleTextHolder.tvSubText.text = item.subText
                }
                if (item.description.isNullOrEmpty()) {
                    titleTextHolder.tvDesc.gone()
                } else {
                    titleTextHolder.tvDesc.visible()
                    titleTextHolder.tvDesc.text = item.description
                }
                titleTextHolder.tvDesc.text = item.description

                // Cancels timers from an earlier bind of this same holder. Without this, a reused
                // holder could fire advances for both its old position and its new one.
                for (runnable in titleTextHolder.pendingRunnables) {
                    titleTextHolder.handler.removeCallbacks(runnable)
                }
                titleTextHolder.pendingRunnables.clear()

                // Captures the position at bind time. After 2500 ms, advanceToNextItem requests
                // position + 1 unless this card is the last item.
                val runnable = Runnable {
                    advanceToNextItem(position, this@JourneyInterSectionAdapter)
                }
                titleTextHolder.pendingRunnables.add(runnable)
                titleTextHolder.handler.postDelayed(
                    runnable, 2500
                )
            } else if (getItemViewType(position) == LAYOUT_TYPE_LANDING) {
                val landingHolder = holder as LandingViewHolder

                val animation = AnimationUtils.loadAnimation(context, R.anim.flower_bloom)
                landingHolder.itemView.startAnimation(animation)

                landingHolder.tvTitle.text = item.title
                if (item.subText.isNullOrEmpty()) {
                    landingHolder.tvSubText.gone()
                } else {
                    landingHolder.tvSubText.visible()
                    landingHolder.tvSubText.text = item.subText
                }
                if (item.description.isNullOrEmpty()) {
                    landingHolder.tvDesc.gone()
                } else {
                    landingHolder.tvDesc.visible()
                    landingHolder.tvDesc.text = item.description
                }
                landingHolder.tvDesc.text = item.description

                // The image view is shown only when a banner URL is present, and it is loaded
                // before it is made visible.
                if (item.bannerImage.isNullOrEmpty()) {
                    landingHolder.imgView.gone()
                } else {
                    landingHolder.imgView.load(item.bannerImage)
                    landingHolder.imgView.visible()
                }
                // When buttonText is null or empty, the button keeps whatever text it already
                // shows.
                if (!item.buttonText.isNullOrEmpty()) {
                    landingHolder.tvButton.text = item.buttonText
                }

                // The click listener is replaced on each bind, so a tap always reports the
                // position this holder was last bound to.
                landingHolder.tvButton.setOnClickListener {
                    onItemClick(
                        position,
                        this@JourneyInterSectionAdapter,
                        it
                    )
                }
            } else if (getItemViewType(position) == LAYOUT_TYPE_PROGRESS) {
                val progressHolder = holder as ProgressViewHolder


                val animation = AnimationUtils.loadAnimation(context, R.anim.flower_bloom)
                progressHolder.itemView.startAnimation(animation)

                if (item.title.isNullOrEmpty()) {
                    progressHolder.tvTitle.gone()
                } else {
                    progressHolder.tvTitle.visible()
                    progressHolder.tvTitle.text = item.title
                }
                if (item.subText.isNullOrEmpty()) {
                    progressHolder.tvSubText.gone()
                } else {
                    progressHolder.tvSubText.visible()
                    progressHolder.tvSubText.text = item.subText
                }
                if (item.description.isNullOrEmpty()) {
                    progressHolder.tvDesc.gone()
                } else {
                    progressHolder.tvDesc.visible()
                    progressHolder.tvDesc.text = item.description
                }

                for (runnable in progressHolder.pendingRunnables) {
                    progressHolder.handler.removeCallbacks(runnable)
                }
                progressHolder.pendingRunnables.clear()
                // Drops the points an earlier bind added; the layout's animation and progress text
                // stay.
                val container = progressHolder.layContainer
                // Walks backwards so that removing a child does not shift the indexes of children
                // still to be checked. Only children that contain tvProgressPoint are removed.
                for (k in container.childCount - 1 downTo 0) {
                    if (container.getChildAt(k).findViewById<View>(R.id.tvProgressPoint) != null) container.removeViewAt(k)
                }

                // Reveal the progress points one per second
                for (i in item.progressPoints.indices) {
                    // Point i is posted at i * 1000 ms, so three points appear at 0, 1000 and 2000
                    // ms. Each one then fades in over 1000 ms inside addProgressPoint.
                    val runnable = Runnable {
                        addProgressPoint(item, i, progressHolder)
                    }
                    progressHolder.pendingRunnables.add(runnable)
                    progressHolder.handler.postDelayed(
                        runnable, i * 1000L
                    )

                }

                // The advance is fixed at 4500 ms whatever the number of points. With three
                // points, the last one is fully shown at 3000 ms and the advance follows at 4500
                // ms.
                val runnable = Runnable {
                    advanceAfterDelay(position, this@JourneyInterSectionAdapter)
                }
                progressHolder.pendingRunnables.add(runnable)
                progressHolder.handler.postDelayed(
                    runnable, 4500
                )

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The context is taken here and reused by later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            LAYOUT_QUESTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_questions, parent, false)
                QuestionViewHolder(view)
            }

            LAYOUT_TYPE_TEXT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_text, parent, false)
                TitleTextViewHolder(view)
            }

            LAYOUT_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_progress, parent, false)
                ProgressViewHolder(view)
            }

            LAYOUT_TYPE_LANDING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_landing, parent, false)
                LandingViewHolder(view)
            }

            else -> {
                // Fallback for unrecognised types. It inflates a text layout that onBindViewHolder
                // never fills.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_article_detail_text, parent, false)
                TextViewHolder(view)
            }
        }
    }

    /**
     * Cancels pending timers when a holder leaves use. This stops an off-screen card from
     * advancing the journey or adding points to a view that is now bound to another item. Question
     * and landing holders post nothing, so they need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if(holder is TitleTextViewHolder) {
            for (runnable in holder.pendingRunnables) {
                holder.handler.removeCallbacks(runnable)
            }
            holder.pendingRunnables.clear()
        }else if(holder is ProgressViewHolder) {
            for (runnable in holder.pendingRunnables) {
                holder.handler.removeCallbacks(runnable)
            }
            holder.pendingRunnables.clear()
        }
    }

    /**
     * The diff is calculated on the calling thread against the old list. items, listener and
     * currentSet are all assigned before dispatchUpdatesTo, so any rebind that the dispatch
     * triggers already sees the new values.
     */
    fun setData(
        updatedItems: List<QuestionAnswer>, listener: JourneyListener, currentSet: Int
    ) {
        val oldItems = this.items
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Records with equal questionId count as the same item, and that includes two null
                // ids.
                return oldItems[oldItemPosition].questionId == updatedItems[newItemPosition].questionId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compares with equals. A change in content causes a rebind, which restarts that
                // card's animation and timers.
                return oldItems[oldItemPosition] == updatedItems[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return updatedItems.size
            }

            override fun getOldListSize(): Int {
                return oldItems.size
            }

        })
        this.items = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        diffUtil.dispatchUpdatesTo(this)
    }

    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtQuestion: AppCompatTextView = view.findViewById(R.id.txtQuestion)
        val recylerView: RecyclerView = view.findViewById(R.id.recylerView)
    }

    /**
     * The Handler is bound to the main looper, so posted runnables run on the UI thread where
     * views may be changed. pendingRunnables keeps every runnable that is still queued so it can
     * be cancelled later.
     */
    inner class TitleTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        val tvSubText: AppCompatTextView = view.findViewById(R.id.tvSubText)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
        private val viewPrev: LinearLayoutCompat = view.findViewById(R.id.viewPrev)
        private val viewNext: LinearLayoutCompat = view.findViewById(R.id.viewNext)
        val handler = Handler(Looper.getMainLooper())
        val pendingRunnables = mutableListOf<Runnable>()
    }

    /**
     * Besides the title, subtext and description, this holder owns layContainer, which receives
     * the progress-point views that are added one at a time.
     */
    inner class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvProgress: AppCompatTextView = view.findViewById(R.id.tvProgress)
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
        val tvSubText: AppCompatTextView = view.findViewById(R.id.tvSubText)
        val layContainer: LinearLayoutCompat = view.findViewById(R.id.layContainer)
        private val viewPrev: LinearLayoutCompat = view.findViewById(R.id.viewPrev)
        private val viewNext: LinearLayoutCompat = view.findViewById(R.id.viewNext)
        val handler = Handler(Looper.getMainLooper())
        val pendingRunnables = mutableListOf<Runnable>()
    }

    /**
     * Not an inner class, so it holds no reference to the adapter. It backs only the fallback view
     * type.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    inner class LandingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        val tvSubText: AppCompatTextView = view.findViewById(R.id.tvSubText)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
        val imgView: AppCompatImageView = view.findViewById(R.id.imgView)
        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
        private val viewPrev: LinearLayoutCompat = view.findViewById(R.id.viewPrev)
        private val viewNext: LinearLayoutCompat = view.findViewById(R.id.viewNext)
    }

    /**
     * These helpers take the adapter explicitly and read items and listener when they run. A
     * delayed runnable therefore sees the list as it is when it fires, not as it was when it was
     * posted.
     */
    private companion object {
        fun onItemClick(
            position: Int, adapter: JourneyInterSectionAdapter, it: View
        ) {
            // Accepts the last position too. With 5 items, a landing card at position 4 calls
            // clickItem(5), which equals items.size.
            if (position < adapter.items.size) {
                adapter.listener?.clickItem(position + 1)
            }
        }

        fun advanceToNextItem(position: Int, adapter: JourneyInterSectionAdapter) {
            // With 5 items, position 3 requests 4, while position 4, the last, requests nothing.
            // The journey therefore stays on a final automatic card.
            if (position < adapter.items.size - 1) {
                adapter.listener?.clickItem(position + 1)
            }
        }

        fun advanceAfterDelay(position: Int, adapter: JourneyInterSectionAdapter) {
            // Follows the same rule as advanceToNextItem and is used for progress cards.
            if (position < adapter.items.size - 1) {
                adapter.listener?.clickItem(position + 1)
            }
        }

        fun addProgressPoint(
            item: QuestionAnswer, i: Int, progressHolder: ProgressViewHolder
        ) {
            // The point is read by index when the runnable fires, not when it was posted.
            val point = item.progressPoints[i]
            val container = progressHolder.layContainer
            val inflater = LayoutInflater.from(container.context)
            // Inflated with attachToRoot false so it takes its layout params from the container,
            // then added explicitly below. Its tvProgressPoint id is what the next bind uses to
            // find and remove it.
            val view = inflater.inflate(R.layout.layout_progress_text, container, false)
            // Starts fully transparent and fades to opaque over 1000 ms, which matches the
            // one-second gap between points.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(1000).start()
            val textView: AppCompatTextView = view.findViewById(R.id.tvProgressPoint)
            textView.text = point.text
            progressHolder.layContainer.addView(view)
        }
    }
}
