package com.milerex.tracker.android.session

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.print
import com.squareup.picasso.Picasso
import java.util.Objects

class SessionInProgressActivity : BaseActivity(),SessionRunningService.IUpdateTimerOnUI
{
    private lateinit var binding: ActivitySessionScreenBinding

    companion object

    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMusicName = view.findViewById<TextView>(R.id.txtMusicName)
        val imgMusicIcon = view.findViewById<ImageView>(R.id.imgMusicIcon)
        val llTopLayer = view.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    private inner class RecyclerAdapter(val items: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_bluetooth_devices))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: String) = with(itemView) {
                try {
                    // A missing deviceName view fails here and is logged rather than crashing the
                    // list.
                    itemView.findViewById<TextView>(R.id.deviceName).text = item
                } catch (e: Exception) {
                    e.print()
                }
            }
        }
    }

    class SessionMusicListAdapter(val items: ArrayList<HashMap<String, String>>, val context: Context, val callback: ICallBack) : RecyclerView.Adapter<MusicViewHolder>() {

        var selectedPosition = 0
        var isFirstLoaded = false

        companion object {
            /**
             * This is shared by every adapter instance and holds the cover of the most recent
             * selection.
             */
            var BACKGROUND_COVER = ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, p1: Int): MusicViewHolder {
            val list_item =
                LayoutInflater.from(context).inflate(R.layout.layout_music_row_item, parent, false)

            return MusicViewHolder(list_item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {

            try {
                val item = items[position]

                holder.txtMusicName?.text = item["Name"]

                if (selectedPosition == position){
                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.title_text_color))
                }else{
                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.paragraph_text_color))
                }


                // This tests selectedPosition, not position, and runs once per adapter instance.
                // The first row bound while nothing has been picked is auto-selected, and later
                // rebinds skip it.
                if (selectedPosition == 0 && !isFirstLoaded)
                {
                    isFirstLoaded = true

                    // A missing key throws here. The catch below then skips the rest of this bind,
                    // including the click listener and icon load.
                    BACKGROUND_COVER = item["BackgroundImage"]!!

                    // With background music set to "Y", the callback receives the track Url twice.
                    // Otherwise the song prefs are written first and the callback receives the
                    // cover and the Url.
                    if (prefs.getAllowBackgroundMusic().equals("Y")){

                        callback.itemClick(item["Url"]!!, item["Url"]!!)

                    }else{

                        prefs.setSongId(item["Id"]!!)

                        prefs.setSongDurationInSeconds(item["Duration"]!!.convertToSeconds())

                        prefs.setSongName(item["Name"]!!)

                        prefs.setSongUrl(item["Url"]!!)

                        prefs.setSongLoopFlag(item["LoopFlag"]!!)

                        prefs.setSongDurationExceptionFlag(item["DurationExceptionFlag"]!!)

                        prefs.setSongImageUrl(item["Image"]!!)

                        prefs.setSongImageUrl(BACKGROUND_COVER!!)

                        callback.itemClick(BACKGROUND_COVER!!, item["Url"]!!)
                    }
                }

                holder.imgMusicIcon.setOnClickListener {

                    L.print(":// itemclick called ")

                    // This uses the position captured at bind time, which stays valid because
                    // notifyDataSetChanged below rebinds every row.
                    selectedPosition = position

                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.title_text_color))

                    BACKGROUND_COVER = item["BackgroundImage"]!!

                    if (prefs.getAllowBackgroundMusic().equals("Y")){
                        callback.itemClick(item["Url"]!!, item["Url"]!!)
                    }else{

                        prefs.setSongId(item["Id"]!!)

                        prefs.setSongDurationInSeconds(item["Duration"]!!.convertToSeconds())

                        prefs.setSongName(item["Name"]!!)

                        prefs.setSongUrl(item["Url"]!!)

                        prefs.setSongLoopFlag(item["LoopFlag"]!!)

                        prefs.setSongDurationExceptionFlag(item["DurationExceptionFlag"]!!)

                        prefs.setSongImageUrl(item["Image"]!!)

                        prefs.setSongImageUrl(BACKGROUND_COVER!!)

                        callback.itemClick(BACKGROUND_COVER!!, item["Url"]!!)
                    }

                    // The rebind restores paragraph color on the previously selected row.
                    // isFirstLoaded is already true, so the auto-select does not fire again.
                    notifyDataSetChanged()
                }

                Picasso.get().load(item["MusicIcon"]).into(holder.imgMusicIcon)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // This is an inner class so onChange can reach the activity's binding.
    inner class SettingsContentObserver(context: Context,handler: Handler) : ContentObserver(handler) {

        var previousVolume = 0
        var context = context
        init
        {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // This is the baseline for the first onChange, which is compared against the volume
            // when the observer was built.
            previousVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        override fun deliverSelfNotifications(): Boolean
        {
            return super.deliverSelfNotifications()
        }

        override fun onChange(selfChange: Boolean)
        {
            super.onChange(selfChange)

            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            val currentVolume = Objects.requireNonNull<AudioManager>(audio).getStreamVolume(AudioManager.STREAM_MUSIC)

            // onChange fires for any observed settings change. A delta of 0 means the music volume
            // did not move, so nothing is sent to the route.
            val delta: Int = previousVolume - currentVolume

            if(delta > 0)
            {
                previousVolume = currentVolume
                binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume

                // Map the 15-step music stream volume onto the cast route's volume range
                var volumeScale = SessionRunningService.mRoute?.getVolumeMax()?.div(15)

                // The argument is evaluated only when mRoute is non-null, so with no route the !!
                // is never reached. The scale is integer division: a route maximum of 100 gives 6,
                // so stream volume 15 requests 90, not 100.
                SessionRunningService.mRoute?.requestSetVolume(volumeScale!! * currentVolume)
            }
            else if(delta < 0)
            {
                previousVolume = currentVolume
                binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume

                var volumeScale = SessionRunningService.mRoute?.getVolumeMax()?.div(15)

                SessionRunningService.mRoute?.requestSetVolume(volumeScale!! * currentVolume)
            }
        }
    }

}
