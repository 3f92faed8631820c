/*
 * Shows reward items in a RecyclerView, each with an image, a badge name, and either an unlock
 * date or locked text. setData supplies the items, the Activity used to look up text colours, and
 * the parts of the click event name. getItemCount returns 0 until setData has been called. Tapping
 * a row always sends a cioEvent, then calls the listener from setOnItemClickListener only for
 * enabled items.
 */
package com.milerex.tracker.android.circle.rewards.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.DateFormat
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.databinding.ItemCircleRewardsBinding
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load

class CircleRewardsAdapter : RecyclerView.Adapter<CircleRewardsAdapter.TrackViewHolder>() {
    /**
     * Compared with "Y", ignoring case, in bind; "Y" gives black text and any other value,
     * including the default "N", gives white text.
     */
    var IsGurudevCircle = "N"
        private set
    var baseEventName: String = "circle_details"
        private set
    /**
     * Used only to resolve colour resources in bind; it is set together with the list in setData.
     */
    private var activity: Activity? = null

    var tabEvent: String = ""
        private set
    /**
     * Stays null until setData is called, so getItemCount reports 0 before then.
     */
    private var trackList: List<CircleRewardsModel.Response.Item>? = null
    private var onItemClick: ((CircleRewardsModel.Response.Item) -> Unit)? = null
    inner class TrackViewHolder(private val binding: ItemCircleRewardsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: CircleRewardsModel.Response.Item) {
                // Catches any exception thrown while binding, including one from activity!!,
                // prints it, and leaves the row partly bound.
                try {
                    binding.imgRewards.load(item.image)
                    binding.txtRewardsDays.text = item.badgeName
                    // The raw unlockTime is shown first; the steps below may replace it with
                    // locked text or a formatted date.
                    binding.txtRewardsDate.text = item.unlockTime
                    if (IsGurudevCircle.equals("Y", ignoreCase = true)) {
                        binding.txtRewardsDays.setTextColor(activity!!.getColor(R.color.black))
                        binding.txtRewardsDate.setTextColor(activity!!.getColor(R.color.black))
                    } else {
                        binding.txtRewardsDays.setTextColor(activity!!.getColor(R.color.white))
                        binding.txtRewardsDate.setTextColor(activity!!.getColor(R.color.white))
                    }
                    // Only an exact "N" counts as locked here, while the click check accepts "Y"
                    // in any case, so a value that is neither shows the date but ignores taps.
                    if (item.enableFlag == "N") {
                        binding.txtRewardsDate.text = item.lockedText
                    } else {
                        if (!item.unlockTime.isNullOrEmpty()) {
                            val formattedDate: String?
                            try {
                                formattedDate = item.unlockTime?.let { DateFormat.formatDate(it) }
                                binding.txtRewardsDate.text = formattedDate
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                    binding.root.setOnClickListener {
                        // Joins the parts with underscores; for example, "circle_details",
                        // tabEvent "badges" and eventName "ride" give
                        // "circle_details_badges_ride".
                        cioEvent(baseEventName + "_" + tabEvent + "_" + item.eventName, false)
                        if (item.enableFlag.equals("Y", ignoreCase = true)) {
                            onItemClick?.invoke(item)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val binding =
            ItemCircleRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list rather than throwing.
        trackList?.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return trackList?.size ?: 0
    }

    /**
     * Sets every field that bind reads, all in one call.
     */
    fun setData(
        activity: Activity,
        trackList: List<CircleRewardsModel.Response.Item>,
        IsGurudevCircle: String,
        baseEventName: String,
        tabEvent: String
    ) {
        this.IsGurudevCircle = IsGurudevCircle
        this.activity = activity
        this.trackList = trackList
        this.baseEventName = baseEventName
        this.tabEvent = tabEvent
    }


    /**
     * Keeps only one listener, so a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: (CircleRewardsModel.Response.Item) -> Unit) {
        this.onItemClick = listener
    }
}
