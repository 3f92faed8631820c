/*
 * Draws tabs from LiveEventModel tab items and tracks the selected one in selectTabPosition, which
 * starts at the constructor value, 0 by default. onCreateViewHolder stores the parent's context,
 * and onBindViewHolder later uses it for colors; RecyclerView binds a holder only after creating
 * it, so the context is always set by then. A tap reports the tapped position to
 * tabSelectListener, records it as selected and rebinds every row, so only that tab shows its
 * indicator.
 */
package com.milerex.tracker.android.liveevent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.liveevent.listener.TabSelectListener
import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class LiveEventTabAdapter(
    private var sectionContentList: ArrayList<LiveEventModel.Response.TabItemModel>,
    private var tabSelectListener: TabSelectListener,
    private var selectTabPosition: Int = 0,
) : RecyclerView.Adapter<LiveEventTabAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = sectionContentList[position]
            holder.tvTitle.text = model.title
            // A tab with an empty title calls gone() on its title view instead of showing blank
            // text, but it still keeps its place in the list.
            if (model.title.isEmpty()) {
                holder.tvTitle.gone()
            } else {
                holder.tvTitle.visible()
            }
            // The selected tab calls visible() on tvTabView and gets a white title; every other
            // tab gets white_op_40 and calls gone() on tvTabView.
            if (selectTabPosition == position) {
                holder.tvTabView.visible()
                holder.tvTitle.setTextColor(context.getColor(R.color.white))
            } else {
                holder.tvTitle.setTextColor(context.getColor(R.color.white_op_40))
                holder.tvTabView.gone()
            }
            holder.itemView.setOnClickListener {
                tabSelectListener.onTabSelect(position)
                if (model.type == "Registered") cioEvent("liveevents_registeredtab")
                selectTabPosition = position
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_live_event_tab, parent, false)
        // With only one or two tabs, split the available width evenly between them
        if (sectionContentList.size in 1..2) {
            // Before the parent has been measured its width is 0, so the inflated layout params
            // are kept. For example, a width of 1080 px split across 2 tabs gives each tab 540 px.
            if (parent.measuredWidth > 0)
                view.layoutParams = RecyclerView.LayoutParams(
                    parent.measuredWidth / sectionContentList.size,
                    view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                )
        }

        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return sectionContentList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTabName)
        val tvTabView: View = itemView.findViewById(R.id.tvTabView)
    }
}
