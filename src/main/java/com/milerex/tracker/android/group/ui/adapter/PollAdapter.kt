/*
 * Shows the answers of one poll as selectable rows. selectedPosition holds the answer id of the
 * chosen answer, starting from the position constructor argument, and each bind highlights the row
 * whose parsed answerId equals it. A row click stores that row's id and reports type "Poll" with
 * the poll id and answer id to IGroupFeedListener.feedClick. It then rebinds all rows so that only
 * the new choice is highlighted.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel

import java.util.HashMap

class PollAdapter(
    private val items: List<GroupAnnouncementsModel.Response.Detail.Item.Answer>,
    private val listener: IGroupFeedListener,
    private val pollId: String,
    private var position: Int = -1,

    ) : RecyclerView.Adapter<PollAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * Compared with answer ids rather than list positions; the default -1 highlights no row unless
     * some answer has id -1.
     */
    private var selectedPosition = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_poll_list, parent, false)
        )
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtPollType = v.findViewById<TextView>(R.id.txt_poll_type)
        val llTopLayer = v.findViewById<LinearLayoutCompat>(R.id.llTopLayer)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.txtPollType.text = item.answer
        // answerId must be non-null and numeric: the !! throws on null and toInt throws
        // NumberFormatException otherwise. Example: a selectedPosition of 3 highlights the answer
        // whose answerId is "3".
        if (selectedPosition == item.answerId!!.toInt()) {
            holder.llTopLayer.setBackgroundResource(R.drawable.ic_rounded_purple)
            holder.txtPollType.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.llTopLayer.setBackgroundResource(R.drawable.vote_purple_bg)
            holder.txtPollType.setTextColor(context.resources.getColor(R.color.black))
        }
        // Selects this answer and reports the vote
        holder.llTopLayer.setOnClickListener {
            // PollId and AnsId are the keys feedClick receives with the "Poll" type, both as
            // strings.
            val map = HashMap<String, String>()
            selectedPosition = item.answerId.toInt()
            map["PollId"] = pollId
            map["AnsId"] = item.answerId
            listener.feedClick("Poll", map)
            // Every row is rebound because the previously highlighted row must go back to the
            // unselected background and black text.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size


}
