/*
 * Binds LiveEventModel detail entries to rows inflated from item_live_event and leaves the per-row
 * view work to LiveEventItemBinder. Each TreeViewHolder finds its child views once, in a
 * LiveEventItemViews, when it is created. onBindViewHolder then passes those views, the entry at
 * that position, the adapter's context and eventListener to LiveEventItemBinder.bind.
 */
package com.milerex.tracker.android.liveevent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.liveevent.model.LiveEventModel

class LiveEventDataAdapter(
    private val zoomLiveArray: ArrayList<LiveEventModel.Response.DetailsModel>,
    private val context: Context,
    private val eventListener: EventListener
) : RecyclerView.Adapter<LiveEventDataAdapter.TreeViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TreeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_event, parent, false)
        return TreeViewHolder(view)
    }

    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        val model = zoomLiveArray[position]
        // Every bind passes the same context and eventListener given to the constructor; only the
        // model changes from row to row.
        LiveEventItemBinder.bind(holder.views, model, context, eventListener)
    }


    override fun getItemCount(): Int {
        return zoomLiveArray.size
    }

    inner class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val views: LiveEventItemViews = LiveEventItemViews(itemView)
    }
}
