package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import com.milerex.tracker.android.App
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.daemonTimer
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.HashSet
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONObject
import v5.v_2
import x5.g0_2
import x5.p_2

@UnstableApi
class PlayListAudioService : Service(), MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener,
    Player.Listener, IWifiStreaming {

    var mediaPlayer: ExoPlayer? = null
    val TIMER_REACHED_BROADCAST = "timer.action.complete"
    var beginSessionPref: SharedPreferences? = null
    private val BUFFERLIMIT = 50
    private val UPDATE_INTERVAL = 1000
    var tempJsonArray = JSONArray()
    var elapsedTime = "0"
    var currentDuration = "0"
    private var currentSongDuration: String = ""

    private var timer: Timer? = daemonTimer("playlist-audio")
    private var intent: Intent? = null
    private var loopmode:Boolean = false
    var playerNotificationManager: v_2? = null
    // Audio State Management
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others in serviceScope.
     */
    private val serviceJob = SupervisorJob()
    /**
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3


    private var isPlaylistLoadedFirstTime:Boolean = true
    var currentSongRemainingTime:String = "0"
    var isCurrentTrackSilence:Boolean = false
    var silenceStartWindowIndex = 0
    var currentSilenceTotalDuration = 0
    /**
     * Playlist items are concatenated, so window indexes map to positions in tempJsonArray.
     */
    private var mediaSources = ConcatenatingMediaSource()
    private var downloadedEndBellSongs = HashSet<String>()
    private var songItemId:String = ""
    var playerCurrentPosition: Long = 0
    var remotePlaybackClient: g0_2? = null
    private var playerSeekToPosition: Long = 0
    private var previousSongName:String = ""
    private var isStreamPlaying:Boolean = false
    var isLoopingSong = false
    var songLoopingTimer:Int = 0
    var endLoopingTimeInSec:Int = 0
    var isMoveToPreviousSong: Boolean = false
    var moveOneSongBak = false
    private var currentDeviceId: String? = null

    private val onAutoCompleteOn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The stored flag is read back. "Y" is used only when the key is absent.
                autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "Y")

                // This only acts once completion has been flagged. The flag is cleared below, so a
                // repeated broadcast does nothing.
                if (songOnCompleteionReached) {
                    println()
                    // The notification is detached before the player is released. Nulling the
                    // player turns the other receivers' calls into no-ops.
                    playerNotificationManager?.c(null)
                    mediaPlayer.safeStopRelease()
                    mediaPlayer = null
                    prefs.sessionEndTime = getDeviceTimeStamp()
                    val intent = Intent()
                    intent.action = TIMER_REACHED_BROADCAST
                    sendOrderedBroadcast(intent, null)
                    val intent3 = Intent(this@PlayListAudioService, SessionConfirmationActivity::class.java)
                    // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent3.action = Intent.ACTION_MAIN
                    startActivity(intent3)

                    songOnCompleteionReached = false
                    resetPrefernceOnEnd()
                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                    stopSelfAfterPrefsFlush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val onAutoCompleteOFF = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "AUTO COMPLETE OFF")
            // The stored flag is read back. "N" is used only when the key is absent.
            autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "N")
        }
    }


    private val onPlayClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "to call mediaPlay method at 1370")
            mediaPlay()
        }
    }

    private val onPauseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mediaPause()
        }
    }
    private val onCloseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                // The played seconds are stored before the prefs are reset below; after that they
                // would be lost.
                storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
                autoCompleteFlag = ""

                L.m("play", "End Clicked in Back gd")
                saveValuesInPrefence()
                stopForeground(true)
                resetPrefernceOnEnd()
                stopSelfAfterPrefsFlush(false)
                isStreamPlaying = false

                playerNotificationManager?.c(null)
                mediaPlayer.safeStopRelease()
                mediaPlayer = null

                // The timer is cancelled but not recreated, so this instance stops ticking for
                // good.
                if (timer != null) {
                    timer?.cancel()
                }
                onDestroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val forceStopService: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println()
                stopForeground(true)
                stopSelf()
                // The static flag is cleared so other components see the service as stopped.
                isServiceRunning = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val selectNextSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                L.print(":// select selectNextSongReceiver song receiver ${mediaPlayer?.nextWindowIndex?.toString()}")
                // Looping state is cleared before the jump so it does not carry over to the next
                // item.
                isLoopingSong = false
                songLoopingTimer = 0
                endLoopingTimeInSec = 0
                isMoveToPreviousSong = false
                moveOneSongBak = false

                mediaPlayer?.seekTo(mediaPlayer?.nextWindowIndex!!, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val selectPreviousSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                L.print(":// select next song receiver${mediaPlayer?.previousWindowIndex?.toString()}")
                // Same reset as the next-song receiver, so a previous-song jump starts with no
                // looping state.
                isLoopingSong = false
                songLoopingTimer = 0
                endLoopingTimeInSec = 0
                isMoveToPreviousSong = false
                moveOneSongBak = false
                mediaPlayer?.seekTo(mediaPlayer?.previousWindowIndex!!, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val setRepeatingOneReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// repeat mode enabled ")
            // Each broadcast flips the mode. REPEAT_MODE_ALL repeats the whole list, not a single
            // item.
            if (!loopmode) {
                loopmode = true
                mediaPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            } else {
                loopmode = false
                mediaPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            }
        }
    }


    private val seekPosition = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// repeat mode enabled ${intent.getIntExtra("SEEK_PSITION", 0)}")
            L.print(":// repeat mode enabled ${mediaPlayer?.duration?.div(1000)?.toString()}")
            if (intent.hasExtra("SEEK_PSITION")) {
                val seekToMinute = intent.getIntExtra("SEEK_PSITION", 0)
                if (isCurrentTrackSilence) {
                    // Silence is split into one-minute items: pick the item, then the offset inside it
                    val safeSeekToMinute = seekToMinute.coerceIn(
                        0,
                        if (currentSilenceTotalDuration > 0) currentSilenceTotalDuration else seekToMinute
                    )
                    // SEEK_PSITION is read as seconds. Each silence item covers 60 of them, so 135
                    // seconds with silenceStartWindowIndex 4 lands on window 6 at 15000 ms. The
                    // clamp above caps the value at currentSilenceTotalDuration when that is
                    // positive; otherwise it only lifts negatives to 0.
                    val targetWindowIndex = silenceStartWindowIndex + (safeSeekToMinute / 60)
                    val targetPositionMs = (safeSeekToMinute % 60) * 1000L
                    // This is the offset inside the target silence item, not inside the whole
                    // silence block.
                    playerSeekToPosition = targetPositionMs
                    mediaPlayer?.seekTo(targetWindowIndex, targetPositionMs)
                } else {
                    // Outside silence the value is a plain offset in the current item, so 90
                    // seconds becomes 90000 ms.
                    playerSeekToPosition = seekToMinute * 1000L
                    mediaPlayer?.seekTo(playerSeekToPosition)
                }
                wifiSeekTo()
            }
            L.print(":// repeat mode enabled ${intent.getIntExtra("SEEK_PSITION" , 0) * 1000L}")
            L.print(":// repeat mode enabled ${mediaPlayer?.duration}")
        }
    }

    private val volumeControl: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.hasExtra("VOLUME_CONTROL") && intent.hasExtra("TYPE")) {
                    println()
                    // The extra ranges over 0..100 and maps to the player's 0.0..1.0 scale. A
                    // missing value defaults to 50, giving 0.5.
                    val volume = intent.getIntExtra("VOLUME_CONTROL",50) / 100.0f
                    // Both branches set the same player volume. Only the pending field differs, so
                    // each type is persisted separately.
                    if (intent.getStringExtra("TYPE").equals("AMBIENT", ignoreCase = true)) {
                        mediaPlayer?.volume = volume
                        pendingAmbientVolume = volume
                        schedulePersistVolumes()
                    } else {
                        pendingVocalVolume = volume
                        schedulePersistVolumes()
                        mediaPlayer?.volume = volume
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Bound clients get this same service instance through MyBinder.service.
     */
    private val mBinder: MyBinder = MyBinder()
    inner class MyBinder : Binder() {
        val service: PlayListAudioService
            get() = this@PlayListAudioService
    }

    /**
     * This does nothing when no AudioManager or no focus request exists. Failures are only logged.
     */
    private fun abandonAudioFocusCompat() {
        try {
            val am = audioManager ?: return
            audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private val wifiRouteCallback = object : p_2.a_2() {
        override fun onRouteSelected(router: p_2, route: p_2.g_2) {
            currentDeviceId = route.c
            saveConnectedDevice(route.c)
        }
    }

    private val mediaRouterCallback: p_2.a_2 = object : p_2.a_2() {

        override fun onRouteSelected(router: p_2, routeinfo: p_2.g_2) {
            // Only remote-playback routes start a remote client; other routes are ignored.
            if (routeinfo.n("android.media.intent.category.REMOTE_PLAYBACK")) {
                mRoute = routeinfo
                remotePlaybackClient = g0_2(App.APP_CONTEXT, mRoute!!)
                val callback = PlayCallback(this@PlayListAudioService)
                val player = mediaPlayer
                if (player != null) {
                    val currentWindowIndex = player.currentWindowIndex
                    // Entries in tempJsonArray line up with player window indexes. Out-of-range
                    // indexes skip the remote start.
                    if (currentWindowIndex >= 0 && currentWindowIndex < tempJsonArray.length()) {
                        val uri: Uri = Uri.parse(JSONObject(tempJsonArray[currentWindowIndex].toString()).getString("Url"))

                        // Remote playback resumes from the last saved local position instead of
                        // from the start.
                        remotePlaybackClient?.d(uri, playerCurrentPosition, callback)
                    }
                }
            }
        }

        override fun onRouteUnselected(router: p_2, route: p_2.g_2, reason: Int) {
            if (route.n("android.media.intent.category.REMOTE_PLAYBACK")) {
                if (mRoute != null) {
                    remotePlaybackClient?.e()
                    remotePlaybackClient = null
                }
                mRoute = route
            }
        }

    }

    interface IUpdateTimerOnUI {
        fun updateTimer(
            counter: String,
            elapsedTime: String,
            incrementTime: String,
            currentSongRemainingTime: String
        )

        fun updateUI(state: String)

        fun clearSessionScreen(state: String)

        fun updateSongDetails(type: String, bundle: Bundle)

        fun playPause(playPause: Boolean)

        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
    }

    /**
     * These fields are shared across instances and outlive a single service instance within the
     * process.
     */
    companion object {
        var songOnCompleteionReached: Boolean = false
        var autoCompleteFlag: String? = "Y"
        var isServiceRunning:Boolean = false
        /**
         * This holds the selected remote-playback route, which the route callbacks set and read.
         */
        var mRoute: p_2.g_2? = null
    }

}
