/*
 * Shows board items as rows that each have an image, a name and a duration, and turns a row tap
 * into a tracking event followed by a call to the view model with that item. setData supplies the
 * list, activity, view model, colour flag and event prefix together, then redraws every row. Until
 * it is first called the list is empty, so no row binds and the lateinit activity and view model
 * are never read.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemBoardCollectionListBinding
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load

class BoardCollectionAdapter : RecyclerView.Adapter<BoardCollectionAdapter.ViewHolder>() {
    lateinit var context: Context
    private lateinit var activity: Activity
    private var innerList: List<BoardListModel.Response.Detail.Item> = emptyList()
    /**
     * Compared case-insensitively with "Y" to pick black text; any other value, including this
     * default, gives white text.
     */
    private var isGurudev = "N"
    /**
     * Prefix for click event names, e.g. "circle_details" with an item eventName of "song" gives
     * "circle_details_song".
     */
    private var baseEventName = "circle_details"

    fun setData(
        activity: Activity,
        tabList: List<BoardListModel.Response.Detail.Item>,
        viewModel: CircleCreateViewModel,
        isGurudev: String,
        baseEventName: String
    ) {
        this.activity = activity
        this.isGurudev = isGurudev
        this.innerList = tabList
        this.viewModel = viewModel
        this.baseEventName = baseEventName
        // The list is replaced wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    lateinit var viewModel: CircleCreateViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView = ItemBoardCollectionListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return innerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is only printed, leaving a reused row with whatever fields
        // were set before the failure.
        try {
            with(innerList[position]) {
                holder.binding.run {
                    imgMotivationImage.load(image)
                    txtTitle.text = name
                    txtContentType.text = duration
                    if (isGurudev.equals("Y", ignoreCase = true)) {
                        txtTitle.setTextColor(activity.getColor(R.color.black))
                        txtContentType.setTextColor(activity.getColor(R.color.black))
                    } else {
                        txtTitle.setTextColor(activity.getColor(R.color.white))
                        txtContentType.setTextColor(activity.getColor(R.color.white))
                    }

                    holder.itemView.setOnClickListener {
                        // this@with is the bound item, so the event name and the opened item come
                        // from the row's data.
                        cioEvent(baseEventName + "_" + this@with.eventName, false)
                        viewModel.openMusicDetails(this@with)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    inner class ViewHolder(val binding: ItemBoardCollectionListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
