/*
 * Supplies rows for a list view of feed badges, each showing the badge image, a name, a duration
 * label and colors tinted from the badge's color code. getView reuses inflated rows through a
 * ViewHolder kept in each row's tag, fills the row from recbadgesList and attaches a click
 * handler. onBadgeClick logs an event named from baseEventName and the badge's eventName, then
 * opens EventDetailActivity with the badge's fields as extras. The same sessionDuration text
 * appears on every row.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.setEmptyRoundCorner

/**
 * A null recbadgesList gives an empty list. The other three values are fixed for the adapter's
 * life and apply to every row.
 */
class CircleBadgeAdapter(
    private val mAppContext: Activity,
    private val recbadgesList: List<CircleFeedModel.Response.TimelineModel.Badge>?,
    private val sessionDuration: String,
    private val baseEventName: String
) : BaseAdapter() {
    /**
     * Caches a row's child views so a reused row skips the findViewById lookups. One holder is
     * stored as the tag of each inflated row.
     */
    class ViewHolder {
        var badge_name_tv: TextView? = null
        var badge_icon: ImageView? = null
        var badge_duration_val: TextView? = null
        var border_view: View? = null
        var badge_parent_relay: RelativeLayout? = null
    }

    private val inflater: LayoutInflater =
        mAppContext.layoutInflater

    override fun getCount(): Int {
        return recbadgesList?.size ?: 0
    }

    /**
     * Returns the position itself rather than the badge, so callers of getItem receive an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // A null convertView means no row is available for reuse, so a new one is inflated and
        // given its holder. Otherwise the holder stored on the tag is reused.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = inflater.inflate(R.layout.feed_badge_horzontal_list, parent, false)
            holder.border_view = convertView.findViewById(R.id.border_view)
            holder.badge_icon = convertView.findViewById(R.id.badgeIcon)
            holder.badge_name_tv = convertView.findViewById(R.id.badge_name_tv)
            holder.badge_duration_val = convertView.findViewById(R.id.badge_duration_val)
            holder.badge_parent_relay = convertView.findViewById(R.id.badge_parent_relay)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Any exception while filling the row is printed and swallowed, so the row keeps whatever
        // it showed before. The click listener below is still set.
        try {
            val url: String? = recbadgesList!![position].image
            holder.badge_icon!!.load(url)

            // A non-empty sessionDuration such as 30 gives "30 " followed by the minutes label. An
            // empty one falls back to a fixed duration string.
            val duration = if (sessionDuration.isNotEmpty()) {
                val Mins = RemoteStringHelper.getString(mAppContext, "str_Mins", R.string.str_Mins)
                "$sessionDuration $Mins"
            } else {
                RemoteStringHelper.getString(
                    mAppContext,
                    "str_badge_duration",
                    R.string.str_badge_duration
                )
            }
            holder.badge_duration_val!!.text = duration
            // A null or empty badge name falls back to a default name string.
            val badgeName = if (recbadgesList[position].badgeName != null && !recbadgesList[position].badgeName!!
                    .isEmpty()
            ) {
                recbadgesList[position].badgeName
            } else {
                RemoteStringHelper.getString(
                    mAppContext,
                    "str_badge_name",
                    R.string.str_badge_name
                )
            }
            holder.badge_name_tv!!.text = badgeName
            // The color code is prefixed with the alpha byte 33, so a code FF0000 gives the hex
            // string #33FF0000. Color.TRANSPARENT is passed as the fallback.
            holder.border_view!!.setBackgroundColor(
                "#33${recbadgesList[position].badgeColorCode}".safeParseColor(
                    Color.TRANSPARENT
                )
            )
            // The background uses the same color code with alpha 40 and a corner value of 10.
            holder.badge_parent_relay!!.background = setEmptyRoundCorner(
                "#40${recbadgesList[position].badgeColorCode}", 10
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is replaced on every bind, so a reused row opens the badge at its current
        // position.
        holder.badge_parent_relay!!.setOnClickListener { view -> onBadgeClick(position, view) }
        return convertView!!
    }

    private fun onBadgeClick(position: Int, view: View?) {
        // The event name joins baseEventName and the badge's eventName with an underscore. For
        // example, feed and gold give feed_gold.
        cioEvent(
            "${baseEventName}_${recbadgesList!![position].eventName}", false
        )
        // Each badge field is passed under its own string key for EventDetailActivity to read.
        val intent = Intent(mAppContext, EventDetailActivity::class.java)
        intent.putExtra("Image", recbadgesList[position].image)
        intent.putExtra("ShareTitle", recbadgesList[position].shareTitle)
        intent.putExtra("ShareSubject", recbadgesList[position].shareSubject)
        intent.putExtra("ShareText", recbadgesList[position].shareText)
        intent.putExtra("Message", recbadgesList[position].text)
        intent.putExtra("Description", recbadgesList[position].description)
        intent.putExtra("Message", recbadgesList[position].message)
        intent.putExtra("BadgeName", recbadgesList[position].badgeName)
        intent.putExtra("BadgeShareImage", recbadgesList[position].badgeShareImage)
        intent.putExtra("EnableFlag", recbadgesList[position].enableFlag)
        intent.putExtra("RepeatFlag", recbadgesList[position].repeatFlag)
        intent.putExtra("LockedText", recbadgesList[position].lockedText)
        intent.putExtra("UnlockTime", recbadgesList[position].unlockTime)
        mAppContext.startActivity(intent)
    }
}
