package com.milerex.tracker.android.journey.ui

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
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getPrefs
import java.util.ArrayList
import java.util.HashMap

class JourneyAudioPlayerActivity : BaseActivity(), JourneyAudioSessionService.IUpdateTimerOnUI {

    companion object

    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtMusicName: TextView? = view.findViewById(R.id.txtMusicName)
        val imgMusicIcon = view.findViewById<ImageView>(R.id.imgMusicIcon)
        private val llTopLayer = view.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    class SessionMusicListAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val context: Context,
        private val callback: ICallBack,

    ) :
        RecyclerView.Adapter<MusicViewHolder>() {
        private var isFirstLoaded = false
        private var selectedPosition = 0

        companion object {
            /**
             * Shared by every adapter instance and written only by this adapter, on first load or
             * on a tap.
             */
            var BACKGROUND_COVER: String = ""
                private set
        }


        override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
            try {

                val mapItem = items[position]

                holder.txtMusicName?.text = mapItem["Name"]

                //applying attr colors
                if (selectedPosition == position) {
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.title_text_color
                        )
                    )
                } else {
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.paragraph_text_color
                        )
                    )
                }

                // Runs once per adapter instance, on the first bind while the selection is still
                // 0, so the first row starts playing without a tap.
                if (selectedPosition == 0 && !isFirstLoaded) {
                    isFirstLoaded = true
                    // Any missing key throws here and below; the catch only prints it, so the row
                    // can stay partly bound and the autoplay callback is skipped.
                    BACKGROUND_COVER = mapItem["BackgroundImage"]!!
                    // With background music allowed, the track URL is passed as both arguments and
                    // prefs are left untouched. Otherwise the track is stored in prefs first and
                    // the cover goes in the first argument.
                    if (getPrefs().allowBackgroundMusic == "Y") {
                        callback.itemClick(mapItem["Url"]!!, mapItem["Url"]!!)
                    } else {
                        getPrefs().songId = mapItem["Id"]!!
                        getPrefs().songDurationInSeconds =
                            mapItem["Duration"]!!.convertToSeconds()
                        getPrefs().songName = mapItem["Name"]!!
                        getPrefs().songUrl = mapItem["Url"]!!
                        getPrefs().songLoopFlag =
                            mapItem["LoopFlag"]!!
                        getPrefs().songDurationExceptionFlag =
                            mapItem["DurationExceptionFlag"]!!
                        getPrefs().songImageUrl = mapItem["Image"]!!
                        getPrefs().songImageUrl = BACKGROUND_COVER

                        callback.itemClick(BACKGROUND_COVER, mapItem["Url"]!!)
                    }
                }

                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called ")
                    val previousPosition = selectedPosition
                    // The listener captures the position from bind time, so it depends on the row
                    // being rebound when its position changes.
                    selectedPosition = position
                    // The tapped row is recolored directly; only the old row needs a rebind to
                    // drop its highlight.
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.title_text_color
                        )
                    )
                    BACKGROUND_COVER = mapItem["BackgroundImage"]!!
                    if (getPrefs().allowBackgroundMusic == "Y") {
                        callback.itemClick(mapItem["Url"]!!, mapItem["Url"]!!)
                    } else {
                        getPrefs().songId = mapItem["Id"]!!
                        getPrefs().songDurationInSeconds =
                            mapItem["Duration"]!!.convertToSeconds()
                        getPrefs().songName = mapItem["Name"]!!
                        getPrefs().songUrl = mapItem["Url"]!!
                        getPrefs().songLoopFlag =
                            mapItem["LoopFlag"]!!
                        getPrefs().songDurationExceptionFlag =
                            mapItem["DurationExceptionFlag"]!!
                        getPrefs().songImageUrl = mapItem["Image"]!!
                        getPrefs().songImageUrl = BACKGROUND_COVER

                        callback.itemClick(BACKGROUND_COVER, mapItem["Url"]!!)
                    }
                    // Tapping the already selected row skips the rebind but still restarts
                    // playback through the callback.
                    if (previousPosition != position) {
                        notifyItemChanged(previousPosition)
                    }
                }
                holder.imgMusicIcon.load(mapItem["MusicIcon"])
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MusicViewHolder {
            // create a new view

            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_music_row_item,
                parent, false
            )
            return MusicViewHolder(view)
        }


        override fun getItemCount() = items.size
    }


    inner class SettingsContentObserver(private var context: Context, handler: Handler) :
        ContentObserver(handler) {
        private var previousVolume: Int = 0

        init {
            val audio: AudioManager =
                context.getSystemService(AUDIO_SERVICE) as AudioManager
            // Baseline for onChange, taken when the observer is built, so only later changes are
            // mirrored.
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        }

        // Mirrors the device stream volume onto the active route of the session service
        private fun syncRouteVolume(currentVolume: Int) {
            val mRoute = JourneyAudioSessionService.mRoute
            // Each device volume step maps to a fifteenth of q, so if q is 30 the step is 2 and
            // stream volume 7 sends 14 to j. Nothing is sent while mRoute is null.
            val volumeStep = mRoute?.q?.div(15)
            if (mRoute != null && volumeStep != null) {
                mRoute.j(volumeStep * currentVolume)
            }
        }

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        override fun onChange(selfChange: Boolean) {
            try {
                super.onChange(selfChange)
                val audio =
                    context.getSystemService(AUDIO_SERVICE) as AudioManager
                val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Zero delta means some other setting changed; the route is only updated when the
                // music stream volume really moved, and the baseline follows it.
                val delta = previousVolume - currentVolume

                if (delta > 0) {
                    previousVolume = currentVolume
                    syncRouteVolume(currentVolume)
                } else if (delta < 0) {
                    previousVolume = currentVolume
                    syncRouteVolume(currentVolume)
                }
            } catch (e: Exception) {
                L.print(e.message)
            }

        }
    }

}
