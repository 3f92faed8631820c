/*
 * Shows a playlist's entries in a drag-to-reorder list, where each item pairs a stable id with a
 * JSON string describing the entry. Binding parses that JSON to fill in the name and duration by
 * entry Type, and wires the drag handle to tell the callback when dragging should start or stop.
 * Clicks read the same JSON: entries flagged for deletion get a confirm dialog that removes the
 * row, and Wisdom entries open their detail screen. The two duration helpers turn stored text or a
 * seconds count into localized labels through RemoteStringHelper.
 */
package com.milerex.tracker.android.playlist

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.playlist.listener.IEditPlaylistCallBack
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import com.woxthebox.draglistview.DragItemAdapter
import util.Pair2
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class   EditPlaylistAdapter(
    list: ArrayList<Pair2<Long, String>>,
    private val mLayoutId: Int,
    private val mGrabHandleId: Int,
    private val mDragOnLongPress: Boolean,
    ctx: Activity, val callback: IEditPlaylistCallBack
) : DragItemAdapter<Pair2<Long, String>,
    EditPlaylistAdapter.ViewHolder>() {
    /**
     * Context for dialogs, string lookups and starting activities; set once in init from ctx.
     */
    var activity: Activity

    init {
        DebugLog.print(":// constructor called " + list.size)

        // Stable ids come from getUniqueItemId, so each pair's first value must be unique within
        // the list.
        setHasStableIds(true)
        // Assigning itemList hands the list to DragItemAdapter; binding and clicks read it back
        // through mItemList.
        itemList = list
        activity = ctx


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)


        // The item's JSON text; it is stored as the row's tag after the try, so the tag is set
        // even when parsing fails.
        val tesxt = mItemList[position].second

        try {
            DebugLog.print(":// inadapter text " + tesxt)


            val myJsonObject = JSONObject(tesxt)

            // Every entry needs a MusicDetails array: a missing one throws here, and the catch
            // below skips all text and the drag listener for this row.
            val jarray: JSONArray = myJsonObject.getJSONArray("MusicDetails")
            DebugLog.log("res", "MusicDetails " + jarray)
            var IsPurchase = false

            if (jarray.length() > 0) {
                if (jarray.getJSONObject(0).has("NewSongAddedFlag")) {
                    val purchase_flag = jarray.getJSONObject(0).getString("NewSongAddedFlag")
                    DebugLog.log("Purchase Flag", purchase_flag)
                    IsPurchase =
                        jarray.getJSONObject(0).getString("NewSongAddedFlag").equals("Y")
                }
            }

            // Silence matches ignoring case and shows the Type word itself as the name; the other
            // Type checks are case-sensitive.
            if (myJsonObject.getString("Type").equals("Silence", true)) {
                holder.name.text =  myJsonObject.getString("Type")
                holder.duration.text = myJsonObject.getString("DurationTxt")
                val image_name= myJsonObject.getString("Image")
                val url_value: String = image_name.toString()

                if (url_value.length > 0) {

                } else {

                }

            } else if (myJsonObject.getString("Type").equals("Bell")) {
                holder.name.text =  myJsonObject.getString("Name")
                // optString gives an empty label when DurationTxt is absent, where getString would
                // throw.
                holder.duration.text = myJsonObject.optString("DurationTxt")

            } else if (myJsonObject.getString("Type").equals("Music Library")) {

                val file1 = File(myJsonObject.getString("value"))
                if (file1.isFile()) {

                } else {

                }

                holder.name.text =  myJsonObject.getString("Name")
                holder.duration.text = myJsonObject.optString("DurationTxt")

            } else {

                // Any other Type takes its name from the first MusicDetails entry, so an empty
                // array throws and leaves this row's text unset.
                holder.name.text =  jarray.getJSONObject(0).getString("Name")

                holder.duration.text = myJsonObject.getString("DurationTxt")
            }

            if (myJsonObject.getString("Type").equals("Silence", true)) {

            } else {
                val url_value:String = myJsonObject.getString("Image").toString()

                if (url_value.length > 0) {

                } else {

                }
            }
            // The drag handle drives drag mode through the callback: pressing enables it and
            // lifting the finger disables it.
            holder.drag.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(
                    v: View?,
                    event: MotionEvent?
                ): Boolean {

                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {

                            callback.enableDrag(true)

                        }
                        MotionEvent.ACTION_MOVE -> {


                        }
                        MotionEvent.ACTION_BUTTON_RELEASE -> {

                            callback.enableDrag(false)
                        }
                        MotionEvent.ACTION_UP -> {
                            callback.enableDrag(false)

                        }
                        MotionEvent.ACTION_CANCEL -> {


                        }


                        else -> {
                        }
                    }

                    // Returning true consumes every touch on the handle, so the handle itself
                    // receives no click events.
                    return true
                }
            }


            )


        } catch (ex: Exception) {
            // A JSON error only prints the stack trace; the row keeps whatever text the reused
            // holder showed last.
            ex.printStackTrace()

        }
        holder.itemView.setTag(tesxt)
    }

    /**
     * Turns a duration string into words. With one colon, the part before it counts minutes and
     * the part after counts seconds: "2:30" gives "2 <minutes plural> 30 <seconds>", "1:05" uses
     * the singular minute word, and "0:45" drops the minute part to "45 <seconds>". Without a
     * colon, the whole text is the seconds count. A non-numeric minute part throws
     * NumberFormatException to the caller.
     */
    private fun convertDuration(str1: String): String {
        val sec =
            RemoteStringHelper.getString(activity, "str_duration_seconds", R.string.str_duration_seconds)

        var sbuilder = StringBuffer()
        if (str1.contains(":")) {
            val hourlymin = str1.split(":").toTypedArray()
            if (hourlymin.size == 2) {
                if (hourlymin[0].toInt() == 1) {
                    sbuilder.append(hourlymin[0] + " " + RemoteStringHelper.getString(activity, "str_duration_minute_singular", R.string.str_duration_minute_singular) + " ")

                } else if (hourlymin[0].toInt() > 1) {
                    sbuilder.append(hourlymin[0] + " " + RemoteStringHelper.getString(activity, "str_duration_minute_plural", R.string.str_duration_minute_plural) + " ")
                }
                sbuilder.append(hourlymin[1] + " " + sec)
            } else {
                // With two or more colons, only the first field is kept, so "1:05:30" gives "1
                // <seconds>".
                sbuilder.append(hourlymin[0] + " " + sec)
            }
        } else {
            sbuilder.append(str1 + " " + sec)
        }

        return sbuilder.toString()
    }

    /**
     * Splits a whole number of seconds into minutes and leftover seconds. "150" gives "2 <minutes
     * plural> 30 <seconds>", "45" gives "45 <seconds>", and "120" gives "2 <minutes plural> " with
     * a trailing space. Non-integer input throws NumberFormatException.
     */
    fun getSilenceValueFromSeconds(secs: String): String {
        var secLocal = Integer.parseInt(secs)
        val min: Int = (secLocal / 60)
        secLocal -= min * 60
        val sec =
            RemoteStringHelper.getString(activity, "str_duration_seconds", R.string.str_duration_seconds)
        val min_plural =
            RemoteStringHelper.getString(activity, "str_duration_minute_plural", R.string.str_duration_minute_plural)
        if (min == 0) {
            return secLocal.toString() + " " + sec
        }
        if (min != 0 && secLocal == 0) {
            return min.toString() + " " + min_plural + " "
        }

        return min.toString() + " " + min_plural + " " + secLocal.toString() + " " + sec
    }

    /**
     * The pair's first value is the stable id the drag list uses to track a row while it moves.
     */
    override fun getUniqueItemId(position: Int): Long {
        var mItemId = mItemList[position].first
        return mItemId
    }

    /**
     * The grab handle id and the long-press flag go to the library holder, which uses them to
     * decide how a drag starts on this row.
     */
    inner class ViewHolder(itemView: View) :
        DragItemAdapter.ViewHolder(
            itemView,
            mGrabHandleId,
            mDragOnLongPress
        ) {
        var image: ImageView
        var delete: ImageView
        var drag: ImageView
        var name: TextView
        var duration: TextView
        var parent_row: RelativeLayout

        init {
            image = itemView.findViewById(R.id.image)
            delete = itemView.findViewById(R.id.delete)
            drag = itemView.findViewById(R.id.drag)
            name = itemView.findViewById(R.id.name)
            duration = itemView.findViewById(R.id.duration)
            parent_row = itemView.findViewById(R.id.parent_row)
        }

        /**
         * Reads the JSON of the row at its current adapter position, so the result stays correct
         * after rows have been dragged.
         */
        override fun onItemClicked(view: View) {

            var tesxt = mItemList[adapterPosition].second

            try {
                val myJsonObject = JSONObject(tesxt)

                DebugLog.log("res", "Type on onClick  " + myJsonObject.getString("Type"))
                DebugLog.log("res", "DeleteFlag on onClick  " + myJsonObject.getString("DeleteFlag"))

                // Only entries whose DeleteFlag is exactly "Y" can be removed; a missing
                // DeleteFlag throws at the log line above, and the click does nothing.
                if (myJsonObject.getString("DeleteFlag").equals("Y")) {
                    AlertDialog.Builder(activity)
                        .setTitle(RemoteStringHelper.getString(activity, "str_delete", R.string.str_delete) + " !")
                        .setMessage(RemoteStringHelper.getString(activity, "str_del_confirm", R.string.str_del_confirm))
                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(
                            RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes),
                            { dialog, _ ->
                                dialog.dismiss()
                                // adapterPosition is read when Yes is pressed, not when the dialog
                                // opened.
                                this@EditPlaylistAdapter.removeItem(adapterPosition)
                            }
                        )
                        .setNegativeButton(
                            RemoteStringHelper.getString(activity, "str_no", R.string.str_no),
                            { dialog, _ ->
                                dialog.dismiss()
                            }
                        )
                        .show();
                } else {
                    // MusicDetails must exist here too; a missing array throws before any Type is
                    // checked.
                    val jarray: JSONArray = myJsonObject.getJSONArray("MusicDetails")
                    if (myJsonObject.getString("Type").equals("Silence")) {

                    } else if (myJsonObject.getString("Type").equals("Bell")) {

                    } else if (myJsonObject.getString("Type").equals("Music Library")) {

                        if(myJsonObject.getString("Type").equals("Music Library")){

                        }
                    } else if (myJsonObject.getString("Type").equals("Wisdom")) {

                        // Wisdom entries open the detail screen and pass the entry's value as the
                        // song_id extra.
                        val i = Intent(activity, NewWisdomDetailActivity::class.java)
                        val song_id: String = myJsonObject.getString("value")
                        i.putExtra("song_id", song_id)
                        activity.startActivity(i)

                    }
                }
            } catch (ex: Exception) {
                ex.toString()
                ex.printStackTrace()
            }

        }

        /**
         * Returning true reports the long click as handled.
         */
        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }


}
