/*
 * Shows a list of music entries, each a string map, as rows with a name and a Picasso-loaded icon,
 * and keeps track of one selected row. A tap on a row's icon marks that row as selected. The tap
 * also copies the entry's fields into prefs and into a companion field, then passes the background
 * image and URL to the callback. Only the selected row's name is drawn in opaque white.
 */
package com.milerex.tracker.android.explore.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.prefs
import com.squareup.picasso.Picasso

class GuidedMusicAdapter(
    val items: java.util.ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<MusicViewHolder>() {

    override fun onBindViewHolder(
        holder: MusicViewHolder,
        position: Int
    ) {
        try {
            val item = items[position]

            holder.txtMusicName?.text = item["Name"]

            // The selected row's name is opaque white; every other row uses the same white at 0x80
            // alpha, so it looks dimmed.
            if (selectedPosition == position) {
                holder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                holder.txtMusicName?.setTextColor(Color.parseColor("#80ffffff"))
            }

            holder.imgMusicIcon.setOnClickListener {
                // The position and item are captured when the row is bound, so the click acts on
                // the entry that was bound at that time.
                onItemClick(it, position, holder, item)
            }

            Picasso.get().load(item["MusicIcon"]).fit().centerInside()
                .into(holder.imgMusicIcon)
        } catch (e: Exception) {
            // Any failure while binding is only printed, and the row keeps whatever it showed
            // before.
            e.printStackTrace()
        }
    }

    /**
     * The value -1 means no row is selected yet.
     */
    var selectedPosition: Int = -1

    // Stores the chosen track in prefs, reports it to the callback and refreshes the previous selection
    private fun onItemClick(
        view: View,
        position: Int,
        holder: MusicViewHolder,
        item: HashMap<String, String>
    ) {
        DebugLog.print(":// itemclick called")
        // The old value is kept so that the previously selected row can be redrawn dimmed.
        val previousPosition = selectedPosition
        selectedPosition = position

        // The clicked row is recoloured directly rather than rebound.
        holder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
        // Every key read below must be present, or `!!` throws before the callback is reached.
        BACKGROUND_COVER = item["BackgroundImage"]!!
        prefs.songId = item["Id"]!!
        prefs.songDurationInSeconds = item["Duration"]!!.convertToSeconds()
        prefs.songName = item["Name"]!!
        prefs.songUrl = item["Url"]!!
        prefs.songLoopFlag = item["LoopFlag"]!!
        prefs.songDurationExceptionFlag = item["DurationExceptionFlag"]!!
        prefs.songImageUrl = item["Image"]!!
        callback.itemClick(BACKGROUND_COVER, item["Url"]!!)

        // For example, tapping row 3 after row 1 rebinds row 1, which is now dimmed. A first tap,
        // or a repeat tap on the same row, skips the rebind.
        if (previousPosition != -1 && previousPosition != selectedPosition) {
            notifyItemChanged(previousPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MusicViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_guided_music, parent, false)
        return MusicViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * Shared by all adapter instances, it holds the last tapped entry's background image and
         * is empty until a tap.
         */
        var BACKGROUND_COVER: String = ""
    }
}
