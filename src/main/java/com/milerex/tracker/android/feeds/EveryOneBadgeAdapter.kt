/*
 * Binds a list of badge rows, each a string map, into horizontal list items that show an icon,
 * name, duration and tinted colors, and opens the badge detail screen on tap. getView inflates a
 * new item view or reuses one through ViewHolder, fills it from the row at the given position,
 * then attaches a click listener that copies that row's fields into an Intent. Every row shows the
 * same session duration text.
 */
package com.milerex.tracker.android.feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.setEmptyRoundCorner

/**
 * Each map in recbadgesList is one badge, keyed by names such as Image, BadgeName and
 * BadgeColorCode, and sessionDuration is shown on every item.
 */
class EveryOneBadgeAdapter(activity: Activity,
                           private var recbadgesList: ArrayList<HashMap<String, String>>,
                           private var sessionDuration: String) : BaseAdapter() {
    /**
     * The count equals the number of maps, so each map yields exactly one item.
     */
    override fun getCount(): Int {
        return recbadgesList.size
    }

    override fun getItem(position: Int): Any? {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A null convertView means there is no view to recycle, so the layout is inflated and its
        // child lookups are cached in a ViewHolder kept as the view's tag. Recycled views read the
        // holder back instead of searching their children again.
        if (convertView == null) {
            holder = ViewHolder()
            view = inflater.inflate(R.layout.feed_badge_horzontal_list, parent, false)
            holder.border_view = view.findViewById<View>(R.id.border_view)
            holder.badge_icon = view.findViewById<View>(R.id.badgeIcon) as ImageView
            holder.badge_name_tv = view.findViewById<View>(R.id.badge_name_tv) as TextView
            holder.badge_duration_val = view.findViewById<View>(R.id.badge_duration_val) as TextView
            holder.badge_parent_relay = view.findViewById<View>(R.id.badge_parent_relay) as RelativeLayout
            view.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
            view = convertView
        }
        // Any exception in the binding steps is printed and the steps after it are skipped, but
        // the click listener below is still attached.
        try {
            load(holder.badge_icon!!, recbadgesList[position]["Image"])
            // With sessionDuration "30" the text is "30", a space, then the str_Mins string, while
            // an empty value shows the str_badge_duration string instead.
            var session_duration: String =
                if (sessionDuration.isNotEmpty()) "$sessionDuration ${RemoteStringHelper.getString(mAppContext, "str_Mins", R.string.str_Mins)}" else RemoteStringHelper.getString(
                    mAppContext,
                    "str_badge_duration",
                    R.string.str_badge_duration
                )
            holder.badge_duration_val!!.text = session_duration
            // A missing or empty BadgeName falls back to the str_badge_name string.
            var badge_name : String? = recbadgesList[position]["BadgeName"]
            holder.badge_name_tv!!.text =
                if (badge_name == null || badge_name.isEmpty()) RemoteStringHelper.getString(
                    mAppContext,
                    "str_badge_name",
                    R.string.str_badge_name
                ) else badge_name
            // Prefixing the color code with two hex digits adds an alpha channel, so code FF8800
            // becomes #33FF8800 for the border and #40FF8800 for the rounded background, making
            // the background slightly less transparent than the border.
            holder.border_view!!.setBackgroundColor(safeParseColor("#33" + recbadgesList[position]["BadgeColorCode"], 0))
            holder.badge_parent_relay!!.background = setEmptyRoundCorner("#40" + recbadgesList[position]["BadgeColorCode"], 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is set on every bind and replaces the one from the view's earlier row, so a
        // recycled item opens the badge at its current position.
        holder.badge_parent_relay!!.setOnClickListener {
            val weekbadgesData = HashMap<String?, String?>()
            weekbadgesData["BadgeName"] = recbadgesList[position]["BadgeName"]
            weekbadgesData["Message"] = recbadgesList[position]["Text"]
            weekbadgesData["Image"] = recbadgesList[position]["Image"]
            weekbadgesData["Description"] = recbadgesList[position]["Message"]
            weekbadgesData["BadgeShareImage"] = recbadgesList[position]["BadgeShareImage"]
            weekbadgesData["EnableFlag"] = recbadgesList[position]["EnableFlag"]
            weekbadgesData["RepeatFlag"] = recbadgesList[position]["RepeatFlag"]
            weekbadgesData["LockedText"] = recbadgesList[position]["LockedText"]
            weekbadgesData["ShareTitle"] = recbadgesList[position]["ShareTitle"]
            weekbadgesData["ShareText"] = recbadgesList[position]["ShareText"]
            weekbadgesData["UnlockTime"] = recbadgesList[position]["UnlockTime"]
            weekbadgesData["ShareSubject"] = recbadgesList[position]["ShareSubject"]
            // The extras copy the row's values under mostly the same keys. Message carries the
            // row's Text, and Description ends up with the row's Message because the later put
            // under that key replaces the earlier one.
            val BadgeDetailPage = Intent(mAppContext, EventDetailActivity::class.java)
            BadgeDetailPage.putExtra("Image", recbadgesList[position]["Image"])
            BadgeDetailPage.putExtra("ShareTitle", recbadgesList[position]["ShareTitle"])
            BadgeDetailPage.putExtra("ShareSubject", recbadgesList[position]["ShareSubject"])
            BadgeDetailPage.putExtra("ShareText", recbadgesList[position]["ShareText"])
            BadgeDetailPage.putExtra("Message", recbadgesList[position]["Text"])
            BadgeDetailPage.putExtra("Description", recbadgesList[position]["Description"])
            BadgeDetailPage.putExtra("Description", recbadgesList[position]["Message"])
            BadgeDetailPage.putExtra("BadgeName", recbadgesList[position]["BadgeName"])
            BadgeDetailPage.putExtra("BadgeShareImage", recbadgesList[position]["BadgeShareImage"])
            BadgeDetailPage.putExtra("EnableFlag", recbadgesList[position]["EnableFlag"])
            BadgeDetailPage.putExtra("RepeatFlag", recbadgesList[position]["RepeatFlag"])
            BadgeDetailPage.putExtra("LockedText", recbadgesList[position]["LockedText"])
            BadgeDetailPage.putExtra("UnlockTime", recbadgesList[position]["UnlockTime"])
            // mAppContext is the Activity passed to the constructor, so no new-task flag is needed
            // to start the detail screen.
            mAppContext.startActivity(BadgeDetailPage)
        }
        return view
    }

    private val inflater: LayoutInflater
    private val mAppContext: Context

    /**
     * This runs at construction, before any getView call, so both fields are set even though they
     * are declared after getView.
     */
    init {
        inflater = activity.layoutInflater
        mAppContext = activity
    }

    /**
     * Holds one item's child views, and each field stays null until getView fills it when the
     * layout is inflated.
     */
    inner class ViewHolder {
        var border_view: View? = null
        var badge_icon: ImageView? = null
        var badge_name_tv: TextView? = null
        var badge_duration_val: TextView? = null
        var badge_parent_relay: RelativeLayout? = null
    }
}
