/*
 * Shows a list of answer choices and reports a tapped answer to a listener after a one-second
 * delay. Binding sets each row's text and uses the selected drawable when the answer's selected
 * flag is "Y". A tap sets that flag, highlights the row, and posts a delayed task on the holder's
 * main-thread handler. The task passes the adapter's current set index and the answer to the
 * listener. Each holder keeps at most one pending task, which is cancelled on a repeat tap or when
 * the view is recycled. setData diffs the new list by answerId before swapping it in.
 */
package com.milerex.tracker.android.journey.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener

class JourneyQueryAdapter : RecyclerView.Adapter<JourneyQueryAdapter.ViewHolder>() {

    private var items: List<JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer> = ArrayList()
    private var listener: JourneyListener? = null
    /**
     * The set index sent back with every selection; only setData changes it.
     */
    private var currentSet: Int = 0
    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before any bind, so binds and
     * clicks never see it uninitialised.
     */
    lateinit var context: Context

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val txtContent: TextView = root.findViewById(R.id.txtContent)
        /**
         * Captured once at inflation, so a reused row can go back to the layout's own background
         * after it has been highlighted.
         */
        val defaultBackground = txtContent.background
        val llTopLayer: LinearLayoutCompat = root.findViewById(R.id.llTopLayer)
        /**
         * The handler runs on the main looper, so the delayed dispatch happens on the UI thread;
         * pendingRunnable holds the one task that can still be cancelled.
         */
        val handler = Handler(Looper.getMainLooper())
        var pendingRunnable: Runnable? = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            var item: JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer =
                items[position]
            holder.txtContent.text = item.answer
            // Both branches assign a background, so a recycled holder never keeps the previous
            // item's highlight.
            holder.txtContent.background = if (item.selected == "Y") context.getDrawable(R.drawable.ic_question_select_bg) else holder.defaultBackground

            // The lambda captures this bind's item, and each rebind replaces it, so a tap always
            // reports the answer now shown in the row.
            holder.llTopLayer.setOnClickListener { view ->
                JourneyQueryClickListener.onClick(
                    item,
                    holder,
                    this,
                    view
                )
            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    object JourneyQueryClickListener {
        @JvmStatic
        fun onClick(
            item: JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer,
            holder: ViewHolder,
            adapter: JourneyQueryAdapter,
            view: View
        ) {

            // select the clicked one
            item.selected = "Y"
            holder.txtContent.background = adapter.context.getDrawable(R.drawable.ic_question_select_bg)

            // cancel any previous pending selection
            holder.pendingRunnable?.let { holder.handler.removeCallbacks(it) }

            // schedule delayed action
            val r = SelectionDelayTask(adapter, item)
            holder.pendingRunnable = r

            // Two taps 400 ms apart cancel the first task, so the listener gets a single call
            // about one second after the second tap.
            holder.handler.postDelayed(r, 1000)
        }

        private class SelectionDelayTask(
            private val adapter: JourneyQueryAdapter,
            private val item: JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer
        ) : Runnable {
            override fun run() {
                dispatchSelection(adapter, item)
            }
        }

        @JvmStatic
        fun dispatchSelection(adapter: JourneyQueryAdapter, item: JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer) {
            // Listener and currentSet are read when the task runs, so a setData call during the
            // delay changes which listener and set index are used.
            adapter.listener?.selectedItem(adapter.currentSet, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.journey_query_item, parent, false))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // ensure no callback after view recycled
        holder.pendingRunnable?.let { holder.handler.removeCallbacks(it) }
        // Cleared so a later tap or recycle does not try to remove a task that is already gone.
        holder.pendingRunnable = null
    }

    override fun getItemCount(): Int = items.size

    fun setData(
        updatedItems: List<JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer>,
        listener: JourneyListener,
        currentSet: Int
    ) {
        val old = items
        // The diff runs synchronously on the calling thread against the old list, before items is
        // replaced.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = updatedItems.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o].answerId == updatedItems[n].answerId
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == updatedItems[n]
        })
        // The list must be swapped before dispatching, because the dispatched updates trigger
        // binds that read items.
        items = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        diff.dispatchUpdatesTo(this)
    }
}
