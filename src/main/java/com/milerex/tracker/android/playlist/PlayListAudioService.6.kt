package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.ui.PlayerNotificationManager
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.RemotePlaybackClient
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.jArray
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@UnstableApi
class PlayListAudioService : Service(), MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener, Player.Listener, IWifiStreaming {

    var playerNotificationManager: PlayerNotificationManager? = null
    var mediaSources: ConcatenatingMediaSource? = null
    private var mediaRouter: MediaRouter? = null
    var remotePlaybackClient: RemotePlaybackClient? = null
    private var mediaPlayer: ExoPlayer? = null

    private var bufferSTATE = 0
    /**
     * Each tick is counted as one second by the counters below.
     */
    private val UPDATE_INTERVAL = 1000 // 1 second
    val TIMER_REACHED_BROADCAST = "com.milerex.tracker.android.TIMER_REACHED"
    private var hasStarted = false
    private var isLoopingSong = false
    internal var isSetDurationVaries = false
    internal var setDurationInCreaments = 0
    lateinit var previousSongJsonObject: JSONObject
    lateinit var songJsonArray: JSONArray
    var tempJsonArray = JSONArray()
    lateinit var PlaylistId: String
    private var isWifiStreaming = false

    /**
     * Read from the flush callback, which may run on a different thread than the one that sets it.
     */
    @Volatile
    private var serviceDestroyed = false

    // Compared in the flush callback so that a stop requested by an older stop flow is ignored.
    @Volatile
    private var sessionStopGeneration = 0

    /**
     * Passed to stopSelfResult; Android stops the service only if this matches the latest start
     * request.
     */
    @Volatile
    private var lastStartId = 0

    // Stops the service once the pending preference writes are flushed.
    //   [ensureServiceStopped] true: nothing is done when the service was destroyed in the meantime.
    private fun stopSelfAfterPrefsFlush(ensureServiceStopped: Boolean = true) {
        // The generation and start id are read before the asynchronous flush, so the callback acts
        // on the state that was current when the stop was asked for.
        val gen = sessionStopGeneration
        val startId = lastStartId

        getPrefs().flushThen {
            // A newer stop flow has bumped the generation; this older request must not stop the
            // service.
            if (sessionStopGeneration != gen) return@flushThen
            if (ensureServiceStopped && serviceDestroyed) return@flushThen
            // stopSelfResult only stops the service when startId is still the most recent start
            // id, so a start that arrives during the flush keeps the service running.
            stopSelfResult(startId)
        }
    }

    /**
     * Callbacks the service uses to push timer, track and play state to the bound screen.
     */
    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String, elapsedTime: String, incrementTime: String, currentSongRemainingTime: String)
        fun updateSongDetails(type: String, bundle: Bundle)
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun playPause(playPause: Boolean)
        fun clearSessionScreen(state: String)
        fun updateUI(state: String)
    }

    internal var pausedSeconds = 0

    private var isPaused = false
    internal var setDurationInSec = 0
    internal var silenceSecondsDuration = 0
    internal var isStreaming = false
    var isStreamingEnded = false
    internal var disconnectedPreviously = false
    private var intent: Intent? = null
    internal var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var timer: Timer? = null
    internal var totalSecondsPlayed = 0
    private var totalSecondsToPlay = 0

    internal var songType: String? = null
    private var beginSessionPref: SharedPreferences? = null
    internal var beginSessionPrefEditor: SharedPreferences.Editor? = null
    private val mBinder = MyBinder()

    private fun stopSession() {
        try {
            if (!isLoopingSong) {
                songOnCompleteionReached = true

                if (AutoCompleteFlag == "Y") {
                    // With a network, completion is handed to a local broadcast receiver. Without
                    // one, the end time is recorded and the confirmation screen is opened here.
                    if (isNetworkAvailable(this)) {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(this@PlayListAudioService)
                        val intent = Intent("COMPLETE_AUTOCOMPLETE_SESSION")
                        localBroadcastManager.sendBroadcast(intent)
                    } else {
                        getPrefs().setSessionEndTime(getDeviceTimeStamp())

                        val broadcastIntent = Intent()
                        broadcastIntent.action = TIMER_REACHED_BROADCAST
                        sendOrderedBroadcast(broadcastIntent, null)

                        val playIntent = Intent(this, SessionConfirmationActivity::class.java)
                        playIntent.putExtra("response", getPrefs().getAutoCompleteConfirmationResponse())
                        // Starting an activity from a Service context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        playIntent.setAction("android.intent.action.MAIN")
                        startActivity(playIntent)

                        timer?.cancel()

                        iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")

                        saveValuesInPrefence()
                        resetPrefernceOnEnd()
                        stopForeground(true)
                        stopSelfAfterPrefsFlush()
                    }
                } else {
                    // Without auto-complete the session is only paused and the UI shows the play
                    // state.
                    isPaused = true
                    iUpdateTimerOnUI?.playPause(false)
                }
            } else {
                mediaPlayer?.let {
                    // currentWindowIndex is an item index; seeking to it at position 0 restarts
                    // the current item.
                    val songDuration = it.currentWindowIndex
                    it.seekTo(songDuration, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun storeOfflineSessionDetails(endTime: String) {
        try {
            val oldBundles = getPrefs().getPlaylistOfflineSession()
            // A null or empty stored string records nothing.
            if (oldBundles != null && oldBundles.isNotEmpty()) {
                val jsonBundlesArray = JSONArray(getPrefs().getPlaylistOfflineSession())
                val bundleLength = jsonBundlesArray.length()
                for (bundlePosition in 0 until bundleLength) {
                    val jsonBundle = jsonBundlesArray.getJSONObject(bundlePosition)
                    val bundleName = jsonBundle.optString("PlaylistId", "")
                    // Ids match ignoring case, and every matching entry gets a new inner session.
                    if (bundleName.equals(PlaylistId, true)) {
                        val jsonActivityObject = jsonBundlesArray.getJSONObject(bundlePosition)
                        val newActivityObject = JSONObject()
                        if (jsonActivityObject.has("InnerSessions")) {
                            val jsonActivitiesArray = jArray(jsonActivityObject, "InnerSessions")
                            newActivityObject.put("StartTime", getPrefs().getSessionStartTime())
                            newActivityObject.put("EndTime", getDeviceTimeStamp())
                            newActivityObject.put("MusicId", getPrefs().getSongId())
                            newActivityObject.put("SessionId", "")
                            newActivityObject.put("MusicCategory", getPrefs().getSongCategory())
                            // A non-numeric endTime throws here, the outer catch takes it, and
                            // nothing is saved.
                            newActivityObject.put("Duration", calculateDurations(endTime))
                            newActivityObject.put("MusicType", getPrefs().getSongName())
                            jsonActivitiesArray.put(newActivityObject)
                        } else {
                            val jsonActivitiesArray = JSONArray()
                            newActivityObject.put("StartTime", getPrefs().getSessionStartTime())
                            newActivityObject.put("EndTime", getDeviceTimeStamp())
                            newActivityObject.put("MusicId", getPrefs().getSongId())
                            newActivityObject.put("SessionId", "")
                            newActivityObject.put("MusicCategory", getPrefs().getSongCategory())
                            newActivityObject.put("Duration", calculateDurations(endTime))
                            newActivityObject.put("MusicType", getPrefs().getSongName())
                            jsonActivitiesArray.put(newActivityObject)
                            jsonActivityObject.put("InnerSessions", jsonActivitiesArray)
                        }
                    }
                }

                // The whole array is written back, whether or not an entry matched.
                getPrefs().setPlaylistOfflineSession(jsonBundlesArray.toString())

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun timer() {
        try {
            // purge only drops cancelled tasks; it does not stop tasks that are already scheduled.
            timer?.purge()
            val handler = Handler(Looper.getMainLooper())
            L.m("ses", "inTimer task pos 1=> $isSetDurationVaries")
            val updateInterval = (UPDATE_INTERVAL).toLong()
            val timerTask = object : TimerTask() {

                override fun run() {
                    // Reset on every tick; if the player is null or its reads throw, both stay 0,
                    // which makes the equality check below hold.
                    var curduration = 0
                    var totalDuration = 0L
                    // Posted to the main looper so the player and the UI callback are touched from
                    // the main thread, not the Timer thread.
                    val r = Runnable {
                        try {
                            if (totalSecondsToPlay <= 0) {
                                totalSecondsToPlay = 0
                            }
                            totalSecondsPlayed++
                            totalSecondsToPlay++

                            if (mediaPlayer != null) {
                                try {
                                    curduration = (mediaPlayer!!.currentPosition / 1000).toInt()
                                    totalDuration = mediaPlayer!!.contentDuration / 1000
                                } catch (ex: Exception) {
                                }
                            }

                            updateSeekBarProgress(curduration.toFloat())
                            mediaPlayer?.let {
                                val songDuration = it.currentMediaItemIndex
                                L.m("log", "totalSecondsPlayed $totalSecondsPlayed")
                                L.m("log", "totalSecondsToPlay $totalSecondsToPlay")
                                L.m("log", "setDurationInSec $setDurationInSec")
                                L.m("log", "silenceSecondsDuration $silenceSecondsDuration")
                                L.m("log", "isSetDurationVaries $isSetDurationVaries")
                                L.m("log", "autoCompleteFlag $AutoCompleteFlag")
                                // Refreshed on every tick. Any repeat mode other than off counts
                                // as looping.
                                isLoopingSong = it.repeatMode != Player.REPEAT_MODE_OFF
                                L.m("TAG", "isLoopingSong $isLoopingSong")
                                L.m("v", "isLoopingSong inside if: $isLoopingSong")

                                // With a fixed duration, every setDurationInSec ticks adds one to
                                // silenceSecondsDuration and restarts the count. With 60, the
                                // counter goes from 0 to 1 after 60 ticks.
                                if (!isSetDurationVaries && !songOnCompleteionReached) {
                                    if (totalSecondsToPlay >= setDurationInSec) {
                                        ++silenceSecondsDuration
                                        totalSecondsToPlay = 0
                                    }
                                } else if (isLoopingSong) {
                                    if (songDuration >= (setDurationInSec + silenceSecondsDuration - 1) && !songOnCompleteionReached) {

                                        stopSession()
                                    }
                                } else {
                                    if (it.currentPeriodIndex == it.currentMediaItemIndex) {

                                        stopSession()
                                    }
                                }

                                // The session ends once the increments reach
                                // setDurationInCreaments. With 60 seconds per increment and 5
                                // increments, that is about 300 ticks. A value of 0 ends it on the
                                // first tick.
                                if (silenceSecondsDuration >= setDurationInCreaments) {
                                    stopSession()
                                }

                                if (totalDuration == curduration.toLong() || totalSecondsPlayed == totalSecondsToPlay) {

                                    try {

                                        if (it.repeatMode != Player.REPEAT_MODE_OFF) {
                                            totalSecondsToPlay = 0
                                        }

                                        if (it.currentMediaItemIndex >= it.mediaItemCount - 1 && it.repeatMode == Player.REPEAT_MODE_OFF) {
                                            if (Companion.AutoCompleteFlag == "Y") {
                                                // The player ends up at the default position of the
                                                // first item and is then paused.
                                                it.seekTo(0, songDuration.toLong())
                                                it.seekToDefaultPosition()
                                                it.pause()
                                                // Detaching and reattaching the player makes the
                                                // notification manager rebuild its notification for
                                                // the paused state. A null manager throws here, and
                                                // the catch below handles it.
                                                playerNotificationManager!!.setPlayer(null)
                                                playerNotificationManager!!.setPlayer(it)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    handler.post(r)

                }
            }
            // Scheduling happens only while hasStarted is false, and only when timer is already
            // non-null.
            if (!hasStarted) {
                timer?.scheduleAtFixedRate(timerTask, 0, updateInterval)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Key of the track at [index] in tempJsonArray, built from its value, name and type; empty if it can't be read.
    private fun trackKeyAt(index: Int): String {
        return try {
            // Re-parsing from toString accepts entries stored either as JSONObject or as JSON
            // text.
            val trackObject = JSONObject(tempJsonArray.get(index).toString())
            trackObject.optString("value") + "|" + trackObject.optString("Name") + "|" + trackObject.optString("Type")
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * Companion state is shared by every instance of the service in the process.
         */
        private var AutoCompleteFlag: String? = null
        private var songOnCompleteionReached = false
    }

    private fun updateSeekBarProgress(progress: Float) {
    }

    fun isPlaylistStarted(): Boolean {
        // Requires the started flag, a player and at least one track.
        return hasStarted && mediaPlayer != null && tempJsonArray.length() > 0
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun isWifiStreaming(): Boolean {
        return isWifiStreaming
    }

    override fun isEnded(): Boolean {
        return isStreamingEnded
    }

    override fun getCurrentDeviceId(): String {
        // Requires mediaRouter to be set; otherwise this throws a NullPointerException.
        return mediaRouter!!.selectedRoute.id
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Captured before pausing, so on regained focus playback resumes only if it was not
        // already playing.
        val wasPlaying = mediaPlayer?.playWhenReady ?: false
        when (focusChange) {
            // Transient and permanent loss are both handled by pausing.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                mediaPause()
                iUpdateTimerOnUI?.updateUI("media_paused")
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                if (mediaPlayer != null && !wasPlaying) {
                    mediaPlayer?.playWhenReady = true
                    mediaPlay()
                    iUpdateTimerOnUI?.updateUI("media_played")
                }
            }
        }
    }

    /**
     * dur must be a whole number of seconds; anything else throws NumberFormatException. "125"
     * becomes "2:05" and "600" becomes "10:00". Below 60 there is no padding, so "45" becomes
     * "0:45" and "5" becomes "0:5".
     */
    fun calculateDurations(dur: String): String {
        val durationInSec = dur.toInt()
        val duration = durationInSec.toFloat()

        if (duration < 60) {
            return "0:" + duration.toInt()
        } else {
            val minutes = (duration / 60).toInt()
            val seconds = (duration - minutes * 60).toInt()
            if (seconds < 10) {
                return "$minutes:0$seconds"
            }
            return "$minutes:$seconds"
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        bufferSTATE = percent
    }

    override fun onCompletion(mp: MediaPlayer?) {
        L.m(
            "play", "oncomplete reached " + "$totalSecondsToPlay totalSecondsPlayed $totalSecondsPlayed"
        )
        // EndSeconds holds totalSecondsPlayed at the previous completion, so the difference is the
        // time of this track. With EndSeconds 300 and 480 played, this gives 180.
        val lastCompleteSeconds = beginSessionPref?.getInt("EndSeconds", 0 + 0) ?: (0 + 0)

        val totCompleteSeconds = totalSecondsPlayed - lastCompleteSeconds
        beginSessionPref?.edit()?.putInt("EndSeconds", totalSecondsPlayed)?.apply()

        launchEndInterSession(getPrefs().getUserToken(), getDeviceTimeStamp(), totCompleteSeconds.toString())
        try {
            val jsonArray = JSONArray(getPrefs().getPlaylistSongArray())

            beginSessionPref?.edit()?.putInt("PlayListArrayTotalCount", jsonArray.length())

            val position = beginSessionPref?.getInt("PlayListArrayPosition", 0) ?: 0
            var nextPosition = position

            // The last position ends the playlist; any other position advances by one. An empty
            // array gives -1 here, so position 0 still advances.
            if (position == (jsonArray.length() - 1)) {
                Companion.AutoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                songOnCompleteionReached = true
                if (Companion.AutoCompleteFlag == "Y") {

                    getPrefs().setSessionEndTime(getDeviceTimeStamp())

                    val broadcastIntent = Intent()
                    broadcastIntent.action = TIMER_REACHED_BROADCAST
                    sendOrderedBroadcast(broadcastIntent, null)

                    val playIntent = Intent(this, SessionConfirmationActivity::class.java)
                    playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    playIntent.setAction("android.intent.action.MAIN")
                    startActivity(playIntent)

                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")

                    resetPrefernceOnEnd()

                    // The stop waits for the flush so the preference changes above land before the
                    // service goes away.
                    stopSelfAfterPrefsFlush()
                }
            } else {

                nextPosition++
                beginSessionPref?.edit()?.putInt("PlayListArrayPosition", nextPosition)?.apply()
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }


    }
}
