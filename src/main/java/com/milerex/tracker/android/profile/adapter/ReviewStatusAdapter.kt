/*
 * Draws a row of progress segments, one for each story item plus one extra. Segments up to the
 * selected index are opaque and later ones are faded. A caller passes new items, the current index
 * and a segment width to updatePosition. It stores them as shared state and redraws every row, and
 * binding then reads that state.
 */
package com.milerex.tracker.android.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.profile.model.StoryBoardModel

class ReviewStatusAdapter : RecyclerView.Adapter<ReviewStatusAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var items: List<StoryBoardModel.Response.ItemModel> = mutableListOf()
    lateinit var context: Context
    private var selectedPosition = 0
    private var itemWidth: Int = 50

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review_status, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            holder.itemView.apply {
                // Items up to the selected position are shown fully, later ones dimmed
                if (position <= selectedPosition) {
                    alpha = 1.0f
                } else {
                    alpha = 0.3f
                }
                // This edits the existing layout params in place. The width is the pixel value
                // last given to updatePosition, or 50 before the first call.
                layoutParams.width = itemWidth
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // There is one more segment than there are items, so an empty list still shows a single
        // segment.
        return items.size + 1
    }

    fun updatePosition(updateItems: List<StoryBoardModel.Response.ItemModel>, position: Int, width: Int) {
        selectedPosition = position
        items = updateItems
        itemWidth = width
        // A full refresh is needed because the selected index changes which earlier and later rows
        // are faded.
        notifyDataSetChanged()
    }
}
