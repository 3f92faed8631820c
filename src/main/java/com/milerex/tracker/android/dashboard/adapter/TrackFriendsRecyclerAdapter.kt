/*
 * Lists friends' recent activity rows, filling each with the name, the formatted start time, a
 * description and a profile picture from a string map. A tap on a row opens that friend's profile.
 * The last row hides its divider, and rows without an image show the name text instead. Taps pass
 * through a debounce shared by the whole adapter before FriendsDetail opens.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Objects

class TrackFriendsRecyclerAdapter : RecyclerView.Adapter<TrackFriendsViewHolder> {

    private val items: ArrayList<HashMap<String, String>>
    private val context: Context

    /**
     * Time of the last accepted tap, shared by all rows. Because it starts at zero, the first tap
     * always gets through.
     */
    private var lastClickTime: Long = 0L

    constructor(items: ArrayList<HashMap<String, String>>, context: Context) {
        this.items = items
        this.context = context
    }


    override fun onBindViewHolder(holder: TrackFriendsViewHolder, position: Int) {
        val map: HashMap<String, String> = items[position]

        holder.txtName?.text = map["Name"]
        // Each map must hold StartDateTime, because the !! throws during bind when it is absent.
        holder.txtDateTime?.text = dateTimeConversion(map["StartDateTime"]!!)

        holder.txtMeditaionDescription?.text = map["SubText"]
        Objects.toString(map["StartDateTime"])
        System.out.javaClass
        Objects.toString(map["SubText"])
        System.out.javaClass

        // With three items, positions 0 and 1 show their divider and position 2 hides it, so no
        // line trails the list.
        if (position != items.size-1) holder.viewDivider.visible()
        else holder.viewDivider.hidden()

        try {
            // With an image URL, prf_txt is cleared so only the picture shows, and Coil's
            // placeholder stands in while loading or when the URL fails. Without one, prf_txt
            // shows the name instead.
            if (!map["ProfileImage"].isNullOrEmpty()) {
                try {
                    holder.imgProfilePic.load(map["ProfileImage"]) {
                        placeholder(R.drawable.green_profile_round)
                        error(R.drawable.green_profile_round)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                holder.prf_txt.setText("")
            } else holder.prf_txt.setText("${map["Name"]}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.llSelectFriend.setOnClickListener {
            val currentTime: Long = System.currentTimeMillis()
            // Taps within 800 ms of the last accepted one are dropped and do not reset the timer.
            // After a tap at 1000 ms, a tap at 1500 ms is ignored and a tap at 1900 ms opens the
            // profile.
            if (currentTime - lastClickTime < 800) return@setOnClickListener
            lastClickTime = currentTime
            var intent = Intent(context, FriendsDetail::class.java)
            intent.putExtra("userId", map["UserId"])
            // This flag is needed because the activity is started from the application context,
            // which is not an activity and cannot start one outside a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.APP_CONTEXT.startActivity(intent)
            cioEvent("dashboard_trackfriends_profiledetail", false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackFriendsViewHolder {
        return TrackFriendsViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_trackfriends_row_item, parent, false)
        )
    }

    override fun getItemCount(): Int { return items.size }


    /**
     * Reformats a yyyy-MM-dd HH:mm:ss string into day, short month and 12-hour time with am/pm.
     * Input that does not parse is returned unchanged. Both formats use the device's default
     * locale and time zone, so month names and am/pm follow them.
     */
    private fun dateTimeConversion(date : String): String{
        val spf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val spf2 = SimpleDateFormat("dd MMM hh:mm a")
        var newDate = date
        try {
            val _date = spf.parse(date)
            newDate = spf2.format(_date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  newDate
    }

}
