/*
 * Renders journey days as a single-selection list in which the selected day is the item whose
 * currentDay is "Y". Binding shows that flag and records its position. A click moves the flag from
 * the recorded position to the clicked one, refreshes both rows and reports the choice to the
 * listener. setData diffs the new list against the old one and stores the listener.
 */
package com.milerex.tracker.android.journey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible

class JourneyDayAdapter : RecyclerView.Adapter<JourneyDayAdapter.ViewHolder>() {

    /**
     * Clicks write currentDay on these objects, so the selection lives in the data, not in the
     * adapter.
     */
    private var items = listOf<JourneyDetailsModel.ItemsMdoel.Detail>()

    private var selectedPostion = 0
    private var listener: JourneyListener? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtDay: AppCompatTextView = view.findViewById(R.id.txtDay)
        val txtHighlighter: AppCompatTextView = view.findViewById(R.id.txtHighlighter)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtDay.text = item.day
            // The comparison ignores case, so "y" also marks the current day.
            if ("Y".equals(item.currentDay, true)) {
                holder.txtHighlighter.visible()
                holder.txtDay.alpha = 1f
                selectedPostion = position
            } else {
                holder.txtHighlighter.hidden()
                holder.txtDay.alpha = 0.5f
            }

            // The position is read at click time because the bound position can go stale after
            // inserts or removals. NO_POSITION means the row has no current position, so the click
            // is ignored.
            holder.itemView.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Skips a recorded index left over from a longer list. For example, with
                // selectedPostion 5 and a new list of 3 days, no old flag is cleared.
                if (selectedPostion < items.size) {
                    items[selectedPostion].currentDay = "N"
                    notifyItemChanged(selectedPostion)
                }
                items[clickedPosition].currentDay = "Y"
                notifyItemChanged(clickedPosition)
                selectedPostion = clickedPosition
                // The listener receives the item captured when this row was last bound.
                listener?.selectedItem(item)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.journey_day_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    fun setData(updatedItems: List<JourneyDetailsModel.ItemsMdoel.Detail>, listener: JourneyListener) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = updatedItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].day == updatedItems[newItemPosition].day
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == updatedItems[newItemPosition]
            }
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items = updatedItems
        // Click handlers read the listener when a click happens, so rows bound earlier also use
        // the listener stored here.
        this.listener = listener
        diffResult.dispatchUpdatesTo(this@JourneyDayAdapter)
    }
}
