package com.milerex.tracker.android.dashboard

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.calculateElapsedTime
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {
    lateinit var binding: ActivityHomeNewBinding
    lateinit var mHandler: Handler
    var MSG_KEY: String = "MSG_KEY"
    var incrementer: Int=0
    var counter: String = ""
    var elapsedTime: String = ""
    var currentSongRemainingTime: String = ""
    lateinit var currentPosition :String

    override fun updateCurrentSongDetails(
        name: String,
        nextSong: String,
        duration: String,
    ) {
        try {
            binding.includedHome.includeMedia.pbSeekbar.progress = 0
            // A non-numeric duration throws here and is caught, so the progress is reset but both
            // names keep their old text.
            binding.includedHome.includeMedia.pbSeekbar.max = duration.toInt()
            binding.includedHome.includeMedia.txtSongName.text = name
            binding.includedHome.includeMedia.txtCurrentSongName.text = name
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            L.print(":// updateSongDetails")
            val m: Message = mHandler.obtainMessage()
            // This writes into the caller's bundle and replaces any MSG_KEY value already in it.
            bundle.putString(MSG_KEY, type)
            m.data = bundle
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String,
    ) {
        this.counter = counter
        this.elapsedTime = elapsedTime
        // An empty string leaves the previous remaining time unchanged; a non-numeric value
        // throws, since this method has no try/catch.
        if (currentSongRemainingTime.isNotEmpty()) {
            this.currentSongRemainingTime = calculateElapsedTime(currentSongRemainingTime.toLong())
        }
        this.counter = counter
        // An empty position keeps the last values. currentPosition is lateinit, so reading it
        // before the first non-empty update throws.
        if (currentPosition.isNotEmpty()) {
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            // incrementer keeps the raw number, while currentPosition holds the formatted text.
            incrementer = currentPosition.toInt()
        }
        // Only the fields are set here; views are left to whatever mHandler does with the "TIMER"
        // message.
        val m: Message = mHandler.obtainMessage()
        val bundle = Bundle()
        bundle.putString(MSG_KEY, "TIMER")
        m.data = bundle
        mHandler.sendMessage(m)
    }

    override fun updateUI(state: String) {
        try {
            val m: Message = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            m.data = bundle
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Observes settings changes to react to stream volume changes
    inner class SettingsContentObserver(
        val context: Context,
        handler: Handler?,
    ) :
        ContentObserver(handler) {

        var previousVolume = 0

        init {
            val audioManager: AudioManager? =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            Objects.requireNonNull(audioManager)
            // Starting level for STREAM_MUSIC, taken when the observer is built.
            previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Runs on the IO dispatcher inside lifecycleScope, so pending work is cancelled when
            // the activity is destroyed.
            lifecycleScope.launch(context = Dispatchers.IO) {
                onVolumeChanged(this@SettingsContentObserver, this@Home)
            }
        }
    }

}
