/*
 * Runs a playlist session as a foreground media service. startPlayList loads the playlist entries
 * and turns each into a clipped media source for one ExoPlayer, splitting silences into one-minute
 * clips, while tempJsonArray holds the JSON entry behind each player window. A one-second timer
 * posted to the main thread counts played seconds, checks the end conditions and calls
 * stopSession. Track changes go through onTracksChanged into calculateSongSelection, which closes
 * and opens per-item sessions on the server or keeps them for the offline record. Screens bind
 * through MyBinder, register an IUpdateTimerOnUI callback and drive playback with local broadcasts
 * that onStartCommand registers and onDestroy unregisters. Stops go through
 * stopSelfAfterPrefsFlush, whose generation and start-id checks keep a stale stop from ending a
 * newer session.
 */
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
import androidx.core.app.ServiceCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.utils.getPrefs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Network
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.NotificationUtil
import androidx.media3.session.MediaSession
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.PlayerNotificationAdapter
import com.milerex.tracker.android.utils.canPostNotifications
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.media3.ui.PlayerNotificationManager
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.RemotePlaybackClient
import com.milerex.tracker.android.utils.jArray
import java.util.TimerTask
import org.json.JSONException
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.NetworkOptimizer
import com.milerex.tracker.android.mediaPlayer.OfflineModeDetector
import kotlinx.coroutines.NonCancellable
import android.app.Activity
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.utils.resetSessionValues
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.utils.Constants
import java.io.File
import kotlinx.coroutines.CompletableJob
import androidx.mediarouter.media.MediaRouteSelector

/**
 * Implements the MediaPlayer listener interfaces alongside Player.Listener. ExoPlayer events
 * arrive through the Player.Listener overrides because initializePlayer registers this service on
 * the player it builds. The MediaPlayer callbacks (onPrepared, onInfo, onError, onCompletion,
 * onBufferingUpdate) share canPlay, currentPos and bufferSTATE with the rest of the class.
 * IWifiStreaming exposes the remote-route controls to bound screens.
 */
@SuppressLint("CheckResult")
@UnstableApi
class PlayListAudioService : Service(),MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnPreparedListener, Player.Listener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener, IWifiStreaming {
    /**
     * The session's player. It is replaced by initializePlayer, playAgain and the downloaded-song
     * branch of startPlayList, and set to null after release, so code reads it again through ?.
     * rather than keeping a reference.
     */
    var mediaPlayer: ExoPlayer? = null
    /**
     * Action of the ordered broadcast sent when a session ends by completion, from the
     * auto-complete receiver, stopSession's offline path and onCompletion.
     */
    val TIMER_REACHED_BROADCAST = "timer.action.complete"
    var beginSessionPref: SharedPreferences? = null
    /**
     * Buffered percentage below which onInfo drops a MediaPlayer that finished buffering while
     * offline; it is compared with the percent that onBufferingUpdate stores in bufferSTATE.
     */
    private val BUFFERLIMIT = 50
    /**
     * Tick period in milliseconds. Each tick adds exactly one to the played-seconds counters, so
     * the counters only mean seconds while this stays at 1000.
     */
    private val UPDATE_INTERVAL = 1000
    /**
     * Playlist entries in player window order, read by window index throughout the class. A
     * silence split into five one-minute clips appears here five times. startPlayList replaces it
     * with an empty array before rebuilding the queue.
     */
    var tempJsonArray = JSONArray()
    var elapsedTime = "0"
    var currentDuration = "0"
    /**
     * Shown duration of the current item, in seconds as text. calculateSongPosition sets it and
     * sendNameBroadCast sends it with the song details.
     */
    private var currentSongDuration: String = ""

    /**
     * One daemon Timer per service instance. timer() schedules the tick on it, and onDestroy and
     * the close receiver cancel it.
     */
    private var timer: Timer? = daemonTimer("playlist-audio")
    /**
     * Last intent passed to onStartCommand. startForegroundAction reads its action, so
     * startPlayList depends on onStartCommand having run first. After the system restarts the
     * sticky service the intent is null.
     */
    private var intent: Intent? = null
    /**
     * Toggled by the repeat receiver; true means the whole queue repeats.
     */
    private var loopmode:Boolean = false
    var playerNotificationManager: PlayerNotificationManager? = null
    // Audio State Management
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Latest slider values waiting for the debounced save. persistPendingVolumes writes them and
     * clears them.
     */
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null

    /**
     * SupervisorJob keeps one failed request coroutine from cancelling the others. Main.immediate
     * keeps player calls on the main thread the players are built on, and runs at once when
     * already on it. onDestroy cancels the job.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    /**
     * Number of re-prepare attempts onPlayerError allows; STATE_READY in onPlayerStateChanged
     * resets the count.
     */
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3


    /**
     * True until calculateSongSelection handles window 0 the first time. That first pass opens the
     * playlist session with the "Y" flag instead of a stored id.
     */
    private var isPlaylistLoadedFirstTime:Boolean = true
    var currentSongRemainingTime:String = "0"
    /**
     * Set by calculateSongPosition for a silence: whether the current item is one, the window
     * where its clips start, and its total seconds. The seek receiver uses these to map a seconds
     * value onto a clip.
     */
    var isCurrentTrackSilence:Boolean = false
    var silenceStartWindowIndex = 0
    var currentSilenceTotalDuration = 0
    /**
     * Queue of clipped sources, one per window. startForegroundAction clears it, startPlayList
     * fills it, and onPlayerError sets it on the player again.
     */
    var mediaSources = ConcatenatingMediaSource()
    private var downloadedEndBellSongs = HashSet<String>()
    /**
     * Remote item id from the last successful wifiPlay or wifiSeekTo; wifiSeekTo addresses the
     * remote item with it.
     */
    var songItemId: String = ""
    var playerCurrentPosition: Long = 0
    var remotePlaybackClient: RemotePlaybackClient? = null
    /**
     * Seek target in milliseconds, kept for wifiSeekTo. For a silence clip it is the offset inside
     * the one-minute clip, not the position within the whole silence.
     */
    private var playerSeekToPosition: Long = 0
    private var previousSongName:String = ""
    internal var isStreamPlaying = false
    /**
     * Set from the player's repeat mode on every tick, and from the duration check in
     * onTracksChanged. When true, stopSession restarts the current item instead of ending the
     * session.
     */
    var isLoopingSong = false
    var songLoopingTimer:Int = 0
    var endLoopingTimeInSec:Int = 0
    /**
     * Pair of flags toggled in onTracksChanged while looping. isMoveToPreviousSong stops
     * calculateSongSelection from refreshing the song details. The next and previous receivers
     * clear both.
     */
    var isMoveToPreviousSong: Boolean = false
    var moveOneSongBak = false
    private var currentDeviceId: String? = null

    /**
     * Handles PlayListAutoComplete_ON. The stored flag is copied into both companion fields. Only
     * after stopSession or onCompletion has set songOnCompleteionReached does it end the session.
     * The player is detached from the notification before release so the notification does not
     * keep a released player. Then the end time is stored, TIMER_REACHED_BROADCAST goes out, and
     * the confirmation screen opens in a new task. Finally the service stops after the preference
     * flush.
     */
    private val onAutoCompleteOn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "Y")
                AutoCompleteFlag = autoCompleteFlag

                if (songOnCompleteionReached) {
                    println()
                    playerNotificationManager?.setPlayer(null)
                    mediaPlayer.safeStopRelease()
                    mediaPlayer = null
                    prefs.sessionEndTime = getDeviceTimeStamp()
                    val intent = Intent()
                    intent.action = TIMER_REACHED_BROADCAST
                    sendOrderedBroadcast(intent, null)
                    val confirmationIntent = Intent(this@PlayListAudioService, SessionConfirmationActivity::class.java)
                    confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    confirmationIntent.action = Intent.ACTION_MAIN
                    startActivity(confirmationIntent)

                    // Cleared here so a second ON broadcast finds no completion and does nothing.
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

    /**
     * Handles PlayListAutoComplete_OFF: stores the preference value, defaulting to "N", in both
     * companion fields.
     */
    private val onAutoCompleteOFF = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "AUTO COMPLETE OFF")
            autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "N")
            AutoCompleteFlag = autoCompleteFlag
        }
    }


    /**
     * MEDIA_PLAY and MEDIA_PAUSE come from the screens. mediaPlay and mediaPause decide whether
     * anything actually changes.
     */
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
    /**
     * Handles MEDIA_CLOSE. The offline record is written first from the stored TotalSecondsPlayed,
     * then the final counters are saved and the foreground state and list position are cleared.
     * The stop is requested with false because the onDestroy call at the end marks the service
     * destroyed, and the default argument would then drop the stop.
     */
    private val onCloseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
                autoCompleteFlag = ""

                L.m("play", "End Clicked in Back gd")
                saveValuesInPrefence()
                stopForeground(true)
                resetPrefernceOnEnd()
                stopSelfAfterPrefsFlush(false)
                isStreamPlaying = false

                // Detached before release so the notification does not keep driving a released
                // player.
                playerNotificationManager?.setPlayer(null)
                mediaPlayer.safeStopRelease()
                mediaPlayer = null

                if (timer != null) {
                    timer?.cancel()
                }
                onDestroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles FORCE_STOP_PLAYLISTSERVICE. It drops the foreground notification and stops at once,
     * without the preference flush that stopSelfAfterPrefsFlush waits for.
     */
    private val forceStopService: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println()
                stopForeground(true)
                stopSelf()
                isServiceRunning = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles select_next_song. The looping state and move flags are cleared first, so the next
     * tick and onTracksChanged treat the new item fresh. Then the player jumps to the start of the
     * next window.
     */
    private val selectNextSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                L.print(":// select selectNextSongReceiver song receiver ${mediaPlayer?.nextWindowIndex?.toString()}")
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

    /**
     * Handles select_previous_song with the same reset of looping state, then jumps to the start
     * of the previous window.
     */
    private val selectPreviousSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                L.print(":// select next song receiver${mediaPlayer?.previousWindowIndex?.toString()}")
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

    /**
     * Handles SET_REPEAT_ONE as a toggle between repeating the whole queue and no repeat. The next
     * tick copies the new mode into isLoopingSong.
     */
    private val setRepeatingOneReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// repeat mode enabled ")
            if (!loopmode) {
                loopmode = true
                mediaPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            } else {
                loopmode = false
                mediaPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            }
        }
    }


    /**
     * Handles SEEK_TO_POSITION, whose SEEK_PSITION extra is a number of seconds into the current
     * item. For a silence the value is clamped to the silence length and mapped onto one of its
     * clips; other items seek inside the current window. wifiSeekTo then repeats the seek when a
     * remote client exists.
     */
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
                    // Integer division picks the clip and the remainder gives the second inside
                    // it. For example, 150 with clips starting at window 4 gives window 6 at 30000
                    // ms.
                    val targetWindowIndex = silenceStartWindowIndex + (safeSeekToMinute / 60)
                    val targetPositionMs = (safeSeekToMinute % 60) * 1000L
                    playerSeekToPosition = targetPositionMs
                    mediaPlayer?.seekTo(targetWindowIndex, targetPositionMs)
                } else {
                    // Seconds to milliseconds; seekTo(long) stays in the current window.
                    playerSeekToPosition = seekToMinute * 1000L
                    mediaPlayer?.seekTo(playerSeekToPosition)
                }
                wifiSeekTo()
            }
            L.print(":// repeat mode enabled ${intent.getIntExtra("SEEK_PSITION" , 0) * 1000L}")
            L.print(":// repeat mode enabled ${mediaPlayer?.duration}")
        }
    }

    /**
     * Handles VOLUME_CONTROL with a 0–100 value and a TYPE, so 75 becomes 0.75. Both types set the
     * same player volume. They differ only in which preference the debounced save writes:
     * ambientVolume for AMBIENT, vocalVolume for any other type.
     */
    private val volumeControl: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.hasExtra("VOLUME_CONTROL") && intent.hasExtra("TYPE")) {
                    println()
                    val volume = intent.getIntExtra("VOLUME_CONTROL",50) / 100.0f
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
     * Returned by onBind. Bound screens reach this instance through it and then call
     * registerClient or registerClientHome.
     */
    private val mBinder: MyBinder = MyBinder()
    inner class MyBinder : Binder() {
        val service: PlayListAudioService
            get() = this@PlayListAudioService
    
        // callers use both the property and this function; the JVM name keeps them apart
        @JvmName("serviceInstance")
        fun getService(): PlayListAudioService {
            return this@PlayListAudioService
        }
    
}


    /**
     * Releases the focus taken with audioFocusRequest; does nothing when the manager or the
     * request was never set up.
     */
    private fun abandonAudioFocusCompat() {
        try {
            val am = audioManager ?: return
            audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Used by wifiAddCallback. It records the selected route id in currentDeviceId and in
     * WiFiStreamingPrefs.
     */
    private val wifiRouteCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) {
            currentDeviceId = route.id
            saveConnectedDevice(route.id)
        }
    }

    /**
     * Added in onStartCommand. When a route with remote playback is selected, a
     * RemotePlaybackClient is created for it and sent the current window's Url, starting at
     * playerCurrentPosition milliseconds. Nothing is sent when there is no player or the window
     * has no entry.
     */
    private val mediaRouterCallback: MediaRouter.Callback = object : MediaRouter.Callback() {

        override fun onRouteSelected(router: MediaRouter, routeinfo: MediaRouter.RouteInfo) {
            if (routeinfo.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                mRoute = routeinfo
                remotePlaybackClient = RemotePlaybackClient(App.APP_CONTEXT, mRoute!!)
                val callback = PlayCallback(this@PlayListAudioService)
                val player = mediaPlayer
                if (player != null) {
                    val currentWindowIndex = player.currentWindowIndex
                    if (currentWindowIndex >= 0 && currentWindowIndex < tempJsonArray.length()) {
                        val uri: Uri = Uri.parse(JSONObject(tempJsonArray[currentWindowIndex].toString()).getString("Url"))

                        remotePlaybackClient?.play(uri, null, null, playerCurrentPosition, null, callback)
                    }
                }
            }
        }

        // On unselect the client is released and dropped, so later wifiPlay and wifiSeekTo calls
        // find no client and do nothing.
        override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            if (route.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                if (mRoute != null) {
                    remotePlaybackClient?.release()
                    remotePlaybackClient = null
                }
                mRoute = route
            }
        }

    }

    /**
     * Callback a bound screen implements. registerClient stores it in iUpdateTimerOnUI, and the
     * service calls it for play state, song details, buffering messages and the end of a session.
     */
    interface IUpdateTimerOnUI {
        fun updateUI(state: String)
        fun updateTimer(counter: String, elapsedTime: String, incrementTime: String, currentSongRemainingTime: String)
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun playPause(playPause: Boolean)
        fun updateSongDetails(type: String, bundle: Bundle)
        fun clearSessionScreen(state: String)
    }

    /**
     * Process-wide state shared with other classes that survives the service instance.
     * songOnCompleteionReached gates the auto-complete receiver. autoCompleteFlag and
     * AutoCompleteFlag hold the same "Y"/"N" choice; the tick and stopSession read
     * AutoCompleteFlag.
     */
    companion object {
        var songOnCompleteionReached: Boolean = false
        var autoCompleteFlag: String? = "Y"
        var isServiceRunning:Boolean = false
        var mRoute: MediaRouter.RouteInfo? = null
    
        /**
         * Set after the first successful session creation so CALL_AUTO_COMPLETE goes out once;
         * this class does not clear it.
         */
        var endAutoCompleteCalled = false
    
        @JvmField var AutoCompleteFlag: String? = null
        var IsServiceRunning: Boolean = false
    
}


    /**
     * Seconds counted by the tick since startPlayList. The EndSeconds bookmark and the per-item
     * durations are differences of this value.
     */
    internal var totalSecondsPlayed = 0
    private var songName: String? = null
    private var songImage: String? = null
    private var author: String? = null
    var silenceWindowOffset = 0

    /**
     * Guards the single startForeground call per instance; ensureForegroundNow and
     * showNotification both check it.
     */
    private var didStartForeground = false

    /** Formats a number of seconds as "mm:ss". */
    internal fun calculateElapsedTime(eTime: Long): String {
        // 125 gives 2 minutes and 5 seconds, "02:05"; 600 gives "10:00". Minutes are not capped at
        // 59, so 3725 gives "62:05".
        val minutes = (eTime / 60).toInt()
        val seconds = (eTime - minutes * 60).toInt()
        val minutesText = if (minutes > 0) {
            if (minutes < 10) "0$minutes" else minutes.toString()
        } else "00"
        val secondsText = if (seconds > 0) {
            if (seconds < 10) "0$seconds" else seconds.toString()
        } else "00"
        return minutesText + ":" + secondsText
    }

    /**
     * Closes the current item's session. EndSeconds bookmarks totalSecondsPlayed at the last
     * close. With 300 played and a bookmark of 120, it sends 180 and moves the bookmark to 300.
     * Online, the difference goes to launchEndInterSession. Offline, the whole stored
     * TotalSecondsPlayed goes into the offline record instead.
     */
    internal fun calculateEndIntersession() {
        try {
            val endSeconds = beginSessionPref?.getInt("EndSeconds", 0)
            val playedSinceLastEnd = totalSecondsPlayed - endSeconds!!
            beginSessionPref?.edit()?.putInt("EndSeconds", totalSecondsPlayed)?.apply()
            if (isNetworkAvailable(this)) {
                launchEndInterSession(prefs.userToken, deviceTimeStamp, playedSinceLastEnd.toString())
                return
            }
            storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads one entry and publishes it to the UI. It records the image and name, derives the shown
     * duration and updates the silence bookkeeping. It then picks the previous/next button mode
     * from the distinct-track position and sends everything through sendNameBroadCast.
     */
    private fun calculateSongPosition(jsonObject: JSONObject) {
        try {
            var nextSongName = ""
            val name = jsonObject.getString("Name")
            prefs.songImageUrl = jsonObject.getString("Image")
            previousSongName = name
            // Durations are "mm:ss"; fall back to plain seconds, then 0.
            val duration: Long = try {
                // A silence Duration such as "300" has no second part, so the index throws and the
                // plain-seconds fallback below gives 300.
                jsonObject.getString("Duration").split(":")[0].toLong() * 60 +
                    jsonObject.getString("Duration").split(":")[1].toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    jsonObject.getString("Duration").toLong()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    0L
                }
            }
            // ActualDuration falls back to Duration when it is missing or unreadable.
            val actualDuration: Long = try {
                jsonObject.getString("ActualDuration").split(":")[0].toLong() * 60 +
                    jsonObject.getString("ActualDuration").split(":")[1].toLong()
            } catch (e: Exception) {
                duration
            }
            val isSilence = jsonObject.optString("Type", "").equals("Silence", ignoreCase = true)
            // A silence shows its full length. Other items show the shorter of Duration and
            // ActualDuration, so "05:00" against "04:10" shows 250.
            currentSongDuration = if (isSilence) duration.toString()
                else if (duration > actualDuration) actualDuration.toString() else duration.toString()
            if (isSilence) {
                isCurrentTrackSilence = true
                currentSilenceTotalDuration = duration.toInt()
                silenceWindowOffset = 0
                // calculateSongSelection reaches this at the first window of a silence run and
                // skips silence-to-silence changes, so this index is where the seek receiver
                // counts clips from.
                silenceStartWindowIndex = mediaPlayer?.currentWindowIndex ?: 0
            } else {
                isCurrentTrackSilence = false
                currentSilenceTotalDuration = 0
                silenceWindowOffset = 0
            }
            songName = name
            // Counting runs of equal entries makes a split silence count as one track, so one
            // silence followed by one song gives two tracks.
            val trackCount = distinctTrackCount()
            val trackIndex = distinctTrackIndexOfWindow(mediaPlayer?.currentWindowIndex ?: 0)
            // The first track shows only next and the last shows only previous. With three tracks,
            // track 1 shows both.
            val showButton = when {
                trackCount <= 1 -> "disable_both"
                trackIndex == 0 -> "show_next_onely"
                trackIndex >= trackCount - 1 -> "show_previous_onely"
                else -> "show_both"
            }
            // The next name is read only when a later track exists; otherwise it stays empty.
            if (trackCount > 1 && trackIndex < trackCount - 1) {
                try {
                    if (tempJsonArray.length() > mediaPlayer?.nextWindowIndex!! &&
                        mediaPlayer?.nextWindowIndex!! >= 0
                    ) {
                        nextSongName = JSONObject(tempJsonArray.get(mediaPlayer?.nextWindowIndex!!).toString())
                            .getString("Name")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            sendNameBroadCast(name, nextSongName, showButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the player's move to a new window. It closes the previous item's session and opens
     * one for the new item. Online that goes through launchCreateSession; offline the item's id,
     * name, type and start time are kept in preferences for storeOfflineSessionDetails. After the
     * first item, bells open no session. A move from one silence window to another neither closes
     * nor opens one, so a split silence is reported once.
     */
    private fun calculateSongSelection() {
        var bothSilence = false
        var playlistSessionId = ""
        // The first call skips these checks because there is no earlier item to close.
        if (!isPlaylistLoadedFirstTime) {
            try {
                if (mediaPlayer?.currentWindowIndex!! > tempJsonArray.length() - 1) {
                    return
                }
                // Repeated track-change events for the same window return here, so the earlier
                // item is not closed twice.
                if (mediaPlayer?.currentWindowIndex == previousSongWindowIndex) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                // previousWindowIndex is the window before the current one in the timeline, -1 at
                // the start of the queue with repeat off.
                if (mediaPlayer?.previousWindowIndex!! != -1) {
                    val previousObject = JSONObject(tempJsonArray.get(mediaPlayer?.previousWindowIndex!!).toString())
                    val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                    val silenceToSilence =
                        previousObject.optString("Type", "").equals("Silence", ignoreCase = true) &&
                            currentObject.optString("Type", "").equals("Silence", ignoreCase = true)
                    // Close the previous session unless it was a bell or a silence run continues.
                    if (previousObject.getString("Type") != "Bell" && !silenceToSilence) {
                        calculateEndIntersession()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        try {
            val player = mediaPlayer
            // First pass at window 0: the playlist session opens with the "Y" flag in place of a
            // stored id, and the method returns early.
            if (player != null && player.currentWindowIndex == 0 && isPlaylistLoadedFirstTime) {
                val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                previousSongJsonObject = currentObject
                previousSongWindowIndex = player.currentWindowIndex
                isPlaylistLoadedFirstTime = false
                if (!isMoveToPreviousSong) {
                    calculateSongPosition(currentObject)
                }
                // launchCreateSession takes the entry's Type as category, Name as type and value
                // as music id, in that parameter order.
                if (isNetworkAvailable(this)) {
                    launchCreateSession(
                        "Y",
                        currentObject.getString("Type"),
                        currentObject.getString("Name"),
                        currentObject.getString("value")
                    )
                    return
                }
                // Offline, these preferences are what storeOfflineSessionDetails later writes into
                // the offline record.
                prefs.songId = currentObject.getString("value")
                prefs.songName = currentObject.getString("Name")
                prefs.songCategory = currentObject.getString("Type")
                songImage = currentObject.getString("Image")
                author = currentObject.getString("Author")
                prefs.sessionStartTime = deviceTimeStamp
                return
            }
            if (mediaPlayer?.currentWindowIndex!! <= tempJsonArray.length() - 1) {
                val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                val previousType = previousSongJsonObject.optString("Type", "")
                val currentType = currentObject.optString("Type", "")
                // Two silence windows in a row are handled as one item. bothSilence skips the song
                // refresh and both session calls below.
                if (previousType.equals("Silence", ignoreCase = true) &&
                    currentType.equals("Silence", ignoreCase = true)
                ) {
                    bothSilence = true
                }
                previousSongJsonObject = currentObject
                previousSongWindowIndex = mediaPlayer?.currentWindowIndex ?: -1
                if (!isMoveToPreviousSong && !bothSilence) {
                    calculateSongPosition(currentObject)
                }
                if (currentObject.getString("Type") != "Bell" && !bothSilence) {
                    if (isNetworkAvailable(this)) {
                        // The stored PlaylistSessionId ties this item to the playlist session; an
                        // empty id is sent when none has been stored yet.
                        val storedSessionId = beginSessionPref?.getString("PlaylistSessionId", "")
                        if (storedSessionId != null) {
                            playlistSessionId = storedSessionId
                        }
                        launchCreateSession(
                            playlistSessionId,
                            currentObject.getString("Type"),
                            currentObject.getString("Name"),
                            currentObject.getString("value")
                        )
                    } else {
                        prefs.songId = currentObject.getString("value")
                        prefs.songName = currentObject.getString("Name")
                        prefs.songCategory = currentObject.getString("Type")
                        songImage = currentObject.getString("Image")
                        author = currentObject.getString("Author")
                        prefs.sessionStartTime = deviceTimeStamp
                    }
                }
            }
            showNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the low-importance channel used by both notifications. Creating a channel that
     * already exists does not reset it, so this runs before every build.
     */
    private fun createNotificationChannel() {
        val channel = android.app.NotificationChannel(
            Constants.NOTIFICATION_CHANNEL_ID,
            "Media Playback",
            android.app.NotificationManager.IMPORTANCE_LOW,
        )
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.createNotificationChannel(channel)
    }

    /**
     * Puts the service in the foreground at the top of onStartCommand, since Android requires a
     * service started as foreground to call startForeground soon after it starts. API 34 and later
     * use ServiceCompat with the media playback type, Q to 33 pass the type to startForeground,
     * and older versions omit it. On failure, one retry uses a bare notification without tap
     * intent or text. A second failure is only logged and leaves didStartForeground false.
     */
    private fun ensureForegroundNow() {
        if (didStartForeground) return
        try {
            createNotificationChannel()
            // A failure building the tap intent leaves the notification without one instead of
            // failing the foreground start.
            val pendingIntent: android.app.PendingIntent? =
                try { playerContentPendingIntent() } catch (t: Throwable) { null }
            val builder = androidx.core.app.NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_)
                .setContentTitle(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setContentText(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent)
            }
            val notification = builder.build()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(this, Constants.NOTIFICATION_ID, notification,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } else {
                    startForeground(Constants.NOTIFICATION_ID, notification,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                }
            } else {
                startForeground(Constants.NOTIFICATION_ID, notification)
            }
            didStartForeground = true
        } catch (t: Throwable) {
            // Retry once with a minimal notification.
            try {
                createNotificationChannel()
                val notification = androidx.core.app.NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_app_)
                    .setContentTitle(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                    .setOngoing(true)
                    .build()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ServiceCompat.startForeground(this, Constants.NOTIFICATION_ID, notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    } else {
                        startForeground(Constants.NOTIFICATION_ID, notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    }
                } else {
                    startForeground(Constants.NOTIFICATION_ID, notification)
                }
                didStartForeground = true
            } catch (t2: Throwable) {
                t2.printStackTrace()
            }
        }
    }

    /**
     * Sets playWhenReady again after a recovery broadcast. Unlike mediaPlay, it does not request
     * audio focus.
     */
    private fun ensurePlayerResumes() {
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer!!.playWhenReady) {
                    mediaPlayer?.playWhenReady = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Counts runs of consecutive playlist entries that share the same track key. */
    private fun distinctTrackCount(): Int {
        val length = tempJsonArray.length()
        var previousKey: String? = null
        var count = 0
        var i = 0
        // Entries A, A, B, A give three runs; an empty array gives 0.
        while (i < length) {
            val key = trackKeyAt(i)
            if (key != previousKey) {
                count++
            }
            i++
            previousKey = key
        }
        return count
    }

    /** Index of the distinct-track run that contains the given window index. */
    private fun distinctTrackIndexOfWindow(windowIndex: Int): Int {
        // The index is clamped into the array first, so a window past the end counts as the last
        // entry. For windows A, A, B, windows 0 and 1 map to run 0 and window 2 to run 1.
        val total = tempJsonArray.length()
        val clamped = windowIndex.coerceIn(0, (total - 1).coerceAtLeast(0))
        var distinct = -1
        var previousKey: String? = null
        var i = 0
        while (i <= clamped) {
            val key = trackKeyAt(i)
            if (key != previousKey) {
                distinct++
                previousKey = key
            }
            i++
        }
        // An empty array also ends at 0.
        return distinct.coerceAtLeast(0)
    }
    var isPaused = false

    /**
     * Gate for mediaPlay. It is set by startPlayList and by a prepared MediaPlayer, and cleared by
     * onError, by onInfo's offline drop and by onDestroy.
     */
    internal var canPlay: Boolean = false
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Receiver for the becoming-noisy broadcast. noisyRegistered keeps it from being registered
     * twice, and lets onDestroy unregister it only when it was registered.
     */
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null
    private var noisyRegistered = false

    private var seekBarRecoveryReceiver: BroadcastReceiver? = null

    /**
     * Registered for ACTION_AUDIO_BECOMING_NOISY but only logs, so playback is not paused here
     * when the output becomes noisy.
     */
    internal inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }
    
}

    /**
     * Builds a new ExoPlayer with the load control from the current NetworkLatency and registers
     * this service as its listener. The old player is detached from the notification and released
     * first. A failure leaves mediaPlayer null, which the ?. calls elsewhere tolerate.
     */
    private fun initializePlayer() {
        try {
            playerNotificationManager?.setPlayer(null)
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            val networkLatency = NetworkLatency.currentLatency
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(networkLatency.createLoadControl())
                .build()
                .also { it.addListener(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun isNetworkCurrentlyAvailable(): Boolean {
        return try {
            val manager = connectivityManager ?: return false
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Opens a server session for one item. The request runs on the IO dispatcher and the reply is
     * parsed back on the main thread; a null or empty reply ends the coroutine quietly. On success
     * the SessionId is stored. PlaylistSessionId is stored only when non-empty, so a blank id does
     * not replace an earlier one. The first success in the process sends CALL_AUTO_COMPLETE.
     */
    private fun launchCreateSession(playlistSessionIdOrFlag: String, musicCategory: String, musicType: String, musicId: String) {
        serviceScope.launch {
            try {
                val strResult = withContext(Dispatchers.IO) {
                    CreateSessionRequest(this@PlayListAudioService, playlistSessionIdOrFlag, musicId, musicCategory, musicType).execute()
                } ?: return@launch
                if (strResult.isEmpty()) return@launch
                val jsonRoot = JSONObject(strResult)
                val response = jsonRoot.getJSONObject("response")
                if (response.getString("success") == "Y") {
                    val newPlaylistSessionId = response.getString("PlaylistSessionId")
                    beginSessionPrefEditor?.putString("SessionId", response.getString("SessionId"))?.apply()
                    if (newPlaylistSessionId.isNotEmpty()) {
                        beginSessionPrefEditor?.putString("PlaylistSessionId", newPlaylistSessionId)?.apply()
                    }
                    if (!endAutoCompleteCalled) {
                        endAutoCompleteCalled = true
                        LocalBroadcastManager.getInstance(this@PlayListAudioService)
                            .sendBroadcast(Intent("CALL_AUTO_COMPLETE"))
                    }
                }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closes one item's session on the server, with dur turned into "m:ss" by calculateDurations,
     * so "180" is sent as "3:00". A non-numeric dur throws and is only logged. A non-empty reply
     * clears pausedSeconds in memory, in the session editor and in the app preferences. The
     * CancellationException caught here is the same class kotlinx uses, so cancellation from
     * onDestroy ends the coroutine quietly.
     */
    private fun launchEndInterSession(userID: String, endTime: String, dur: String) {
        serviceScope.launch {
            try {
                val totalDuration = calculateDurations(dur)
                val strResult = withContext(Dispatchers.IO) {
                    EndInterSessionRequest(this@PlayListAudioService, endTime, totalDuration).execute(HashMap<String, String>())
                } ?: return@launch
                if (strResult.isEmpty()) return@launch
                this@PlayListAudioService.pausedSeconds = 0
                beginSessionPrefEditor?.putInt("pausedSeconds", this@PlayListAudioService.pausedSeconds)
                getPrefs().sessionPausedDurationInSeconds = this@PlayListAudioService.pausedSeconds
                val jsonRoot = JSONObject(strResult)
                jsonRoot.getJSONObject("response").getString("success") == "Y"
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears playWhenReady when it is set. isPaused is marked even when nothing was playing, which
     * lets the call-state listener resume after a call.
     */
    private fun mediaPause() {
        L.m("mediaPause", " is canplay ---------- " + canPlay);
        L.m("mediaPause", " is media Playing  ---------- " + mediaPlayer?.playWhenReady.toString());
        try {
            if (mediaPlayer != null && mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                if (mediaPlayer != null) {
                    mediaPlayer!!.playWhenReady=false
                }
                isStreamPlaying = false
            }
            isPaused = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    /**
     * Resumes only when canPlay is set, a player exists and it is not already set to play. The
     * noisy receiver is registered once, then audio focus is requested. playWhenReady is set only
     * when focus is granted, but isStreamPlaying becomes true either way. isPaused is cleared even
     * when none of this ran.
     */
    private fun mediaPlay() {
        L.m("play", "mediaPlay method canPlay " + canPlay);
        L.m("play", "mediaPlay method mediaPlayer " + mediaPlayer?.playWhenReady.toString());
        try {
            if (canPlay && mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                try {
                    if (!noisyRegistered) {
                        val receiver = noisyReceiver
                        val filter = noisyIntentFilter
                        if (receiver != null && filter != null) {
                            registerReceiver(receiver, filter)
                            noisyRegistered = true
                        }
                    }
                } catch (_: Exception) { }
                val result = requestAudioFocusCompat()
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.playWhenReady= true;
                    }
                }
                isStreamPlaying = true
                canPlay = true
            }
            isPaused = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoConnectionToast(service: PlayListAudioService) {
        Toast.makeText(
            service.applicationContext,
            RemoteStringHelper.getString(
                service,
                "str_no_connection",
                R.string.str_no_connection
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Seeks only when the duration is known and the target lies inside it. media3 reports an
     * unknown duration as a negative value, so an unprepared player is skipped too.
     */
    private fun performSeekBarRecovery(currentPosition: Long, targetPosition: Long) {
        try {
            mediaPlayer?.let { player ->
                if (player.duration > 0 && targetPosition < player.duration) {
                    player.seekTo(targetPosition)
                    if (!player.playWhenReady) player.playWhenReady = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes whichever volumes changed since the last save. The finally block clears both even
     * when the write throws.
     */
    private fun persistPendingVolumes() {
        try {
            pendingAmbientVolume?.let { getPrefs().ambientVolume = it }
            pendingVocalVolume?.let { getPrefs().vocalVolume = it }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            pendingAmbientVolume = null
            pendingVocalVolume = null
        }
    }

    /**
     * Tap intent for both notifications; it opens the session screen for the stored PlayListID.
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
     * FLAG_IMMUTABLE is given because Android 12 and later require a mutability flag.
     */
    private fun playerContentPendingIntent(): PendingIntent {
        val intent = Intent(this, PlayListSessionActivity::class.java).apply {
            putExtra("PlaylistId", beginSessionPref?.getString("PlayListID", "") ?: "")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(this, 0, intent, flags)
    }

    /**
     * Listens on the local broadcast manager for recovery events. Progress events go to
     * updateSeekBarProgress, completion events resume the player, and auto-recovery seeks to the
     * given target. Network-disconnection progress pauses until the matching completion resumes.
     */
    private fun registerSeekBarRecoveryReceiver() {
        seekBarRecoveryReceiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context?, intent: Intent?) {
                when (intent?.action) {
                    "SEEK_BAR_RECOVERY_PROGRESS" -> updateSeekBarProgress(intent.getFloatExtra("progress", 0f))
                    "SEEK_BAR_RECOVERY_COMPLETE" -> ensurePlayerResumes()
                    "SEEK_BAR_AUTO_RECOVERY" -> performSeekBarRecovery(
                        intent.getLongExtra("current_position", 0L),
                        intent.getLongExtra("target_position", 0L)
                    )
                    "NETWORK_DISCONNECTION_PROGRESS" -> {
                        intent.getFloatExtra("progress", 0f)
                        if (mediaPlayer?.playWhenReady == true) {
                            mediaPlayer?.playWhenReady = false
                        }
                    }
                    "NETWORK_DISCONNECTION_COMPLETE" -> ensurePlayerResumes()
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            seekBarRecoveryReceiver!!,
            IntentFilter().apply {
                addAction("SEEK_BAR_RECOVERY_PROGRESS")
                addAction("SEEK_BAR_RECOVERY_COMPLETE")
                addAction("SEEK_BAR_AUTO_RECOVERY")
                addAction("NETWORK_DISCONNECTION_PROGRESS")
                addAction("NETWORK_DISCONNECTION_COMPLETE")
            }
        )
    }

    /**
     * Returns AUDIOFOCUS_REQUEST_FAILED when onCreate did not set up the manager or request, or
     * when the request throws. Callers then leave playWhenReady untouched.
     */
    private fun requestAudioFocusCompat(): Int {
        val manager = audioManager ?: return AudioManager.AUDIOFOCUS_REQUEST_FAILED
        return try {
            val request = audioFocusRequest ?: return AudioManager.AUDIOFOCUS_REQUEST_FAILED
            manager.requestAudioFocus(request)
        } catch (_: Exception) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
    }

    /**
     * Clears the completion flag and rewinds the stored PlayListArrayPosition that onCompletion
     * advances.
     */
    private fun resetPrefernceOnEnd() {
        songOnCompleteionReached = false
        if (beginSessionPref != null) beginSessionPref!!.edit()?.putInt("PlayListArrayPosition", 0)?.apply()
        L.m("rrr", "on reset " + songOnCompleteionReached)
    }

    private var audioAttributes: AudioAttributes? = null

    internal var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    @Volatile
    var isNetworkAvailableNow: Boolean = false

    private var mediaSession: MediaSession? = null

    var newMin: Int = 0

    var newSeconds: Int = 0

    private var newhrs: Int = 0

    /**
     * Paused seconds reported with the session; cleared in onCreate, in startPlayList and after
     * each end request that gets a reply.
     */
    internal var pausedSeconds = 0

    /**
     * TotalSecondsPlayed found in preferences when STARTFOREGROUND_ACTION arrives; the final save
     * adds it to this run's seconds.
     */
    private var previouslyStoredSessionInSeconds: Int = 0

    /**
     * Time played in earlier runs as "h:m:s" or "m:s" text. startForegroundAction builds it and
     * both saves write it.
     */
    var tTime: String? = null

    /**
     * Starts as the playlist length in seconds. The tick adds one each second and resets it to 0
     * whenever it reaches setDurationInSec.
     */
    private var totalSecondsToPlay: Int = 0

    /**
     * Editor kept from onCreate; launchCreateSession and the online stop path apply writes through
     * it.
     */
    internal var beginSessionPrefEditor: SharedPreferences.Editor? = null
    // Throttle: running values are saved to prefs only every fifth tick
    private var prefsSaveTickCount: Int = 0

    private var persistVolumesJob: kotlinx.coroutines.Job? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Final save at the end of a session. TotalSecondsPlayed adds this run's seconds to the
     * earlier total: 200 stored before and 150 played now give 350. SecondsPlayedForThisSong and
     * the crash-recovery key keep this run's 150. SESSIONCOMPLTED is set true here.
     */
    private fun saveValuesInPrefence() {
        try {
            val editor: SharedPreferences.Editor? = beginSessionPref?.edit()
            editor?.putString("SessionDurationInFormatHH:MM:SS", tTime)
            getPrefs().sessionDurationInFormatHH_MM_SS = tTime ?: ""
            editor?.putInt("InCaseMeditationStopsAdprutly", totalSecondsPlayed)
            val finalSecondsPlayed = totalSecondsPlayed + previouslyStoredSessionInSeconds
            editor?.putInt("TotalSecondsPlayed", finalSecondsPlayed)
            getPrefs().totalSecondsPlayed = finalSecondsPlayed
            editor?.putInt("SecondsPlayedForThisSong", totalSecondsPlayed)
            editor?.putInt("pausedSeconds", pausedSeconds)
            getPrefs().sessionPausedDurationInSeconds = pausedSeconds
            editor?.putBoolean("SESSIONCOMPLTED", true)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Running save for crash recovery. Unlike the final save it stores totalSecondsPlayed without
     * adding previouslyStoredSessionInSeconds, and it marks SESSIONCOMPLTED false.
     */
    fun saveValuesRuningValuesInPrefence() {
        prefsSaveTickCount++
        if (prefsSaveTickCount % 5 != 0) return
        val editor = beginSessionPref?.edit()
        editor?.putString("SessionDurationInFormatHH:MM:SS", tTime)
        editor?.putInt("TotalSecondsPlayed", totalSecondsPlayed)
        editor?.putInt("pausedSeconds", pausedSeconds)
        editor?.putInt("InCaseMeditationStopsAdprutly", totalSecondsPlayed)
        editor?.putBoolean("SESSIONCOMPLTED", false)
        editor?.apply()

        // Also store the progress in the app-wide prefs
        getPrefs().savePlaybackProgress(
            totalSecondsPlayed, tTime ?: "", pausedSeconds
        )
    }

    // Debounces volume persistence by 400 ms, cancelling any pending save
    private fun schedulePersistVolumes() {
        // For example, slider events at 0, 100 and 200 ms leave one save at 600 ms with the last
        // values. onDestroy cancels the wait and saves at once.
        persistVolumesJob?.cancel()
        persistVolumesJob = serviceScope.launch {
            delay(400)
            persistPendingVolumes()
        }
    }

    /**
     * Packs the current and next names, the button mode and currentSongDuration into a bundle for
     * updateSongDetails, and stores the current name in the app preferences.
     */
    private fun sendNameBroadCast(
        songNamequa: String?, nextSong: String?, showButton: String?
    ) {
        try {
            // here set song name and next song name
            val sendIntent = Bundle()
            sendIntent.putString("SongName", songNamequa)
            sendIntent.putString("NextSong", nextSong)
            sendIntent.putString("show_mode", showButton)
            sendIntent.putString("currentSongDuration", currentSongDuration)
            sendIntent.putString("show_mode", showButton)

            // Update current song name in persistent storage
            getPrefs().songName = songNamequa ?: ""
            if (iUpdateTimerOnUI != null) iUpdateTimerOnUI!!.updateSongDetails(
                "song_details",
                sendIntent
            )
            // refresh the tray to reflect the new title/artist
            showNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the focus request used by mediaPlay, onPrepared, playAgain and startPlayList:
     * permanent gain for music, no delayed gain. setWillPauseWhenDucked(false) lets the system
     * lower the volume itself on a duck.
     */
    private fun setupAudioFocusRequest() {
        try {

            audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()


            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes!!)
                    .setOnAudioFocusChangeListener(this).setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(false).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Tracks the default network in isNetworkAvailableNow, seeded from the current state. The
     * callbacks arrive on a ConnectivityManager thread, so player work is moved onto
     * serviceScope's main thread. When a network comes back, a player left in an error state is
     * prepared again.
     */
    private fun setupNetworkCallback() {
        try {

            connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            isNetworkAvailableNow = isNetworkCurrentlyAvailable()

            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    isNetworkAvailableNow = true

                    serviceScope.launch {
                        // Retry playback that failed while the network was down
                        mediaPlayer?.let { if (it.playerError != null) it.prepare() }
                    }
                }

                override fun onCapabilitiesChanged(
                    network: Network, networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)


                    val hasInternet =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    val isValidated =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    isNetworkAvailableNow = hasInternet && isValidated

                }

                override fun onLost(network: Network) {
                    super.onLost(network)

                    // Another network may still be up after this one is lost, so the state is read
                    // again instead of being set to false.
                    isNetworkAvailableNow = isNetworkCurrentlyAvailable()

                    serviceScope.launch {
                        if (!isNetworkAvailableNow) L.m("play", "network lost")
                    }
                }
            }

            networkCallback?.let { connectivityManager?.registerDefaultNetworkCallback(it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Name and author fall back to the app name, and the image URL cached in preferences takes
     * precedence over songImage. PlayerNotificationManager posts through the listener below, which
     * shows the notification only when canPostNotifications allows it.
     */
    private fun showNotification() {
        // Builds the foreground notification and the player notification for the tray.
        try {
            val songName =
                songName ?: RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val author =
                author ?: RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val cachedImageUrl = getPrefs().songImageUrl
            val effectiveSongImage = if (cachedImageUrl.isNullOrEmpty()) songImage ?: "" else cachedImageUrl

            createNotificationChannel()
            val notificationTapIntent = playerContentPendingIntent()

            // Call startForeground only once per service instance.
            if (!didStartForeground) {
                val notificationbuilder =
                    NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL_ID).apply {
                        setContentIntent(notificationTapIntent)
                        setOnlyAlertOnce(true)
                        setOngoing(true)
                    }
                startForeground(Constants.NOTIFICATION_ID, notificationbuilder.build())
                didStartForeground = true
            }
            val notificationAdapter =
                PlayerNotificationAdapter(
                    songName,
                    author,
                    effectiveSongImage,
                    notificationTapIntent,
                    serviceScope
                )

            // Release the old notification manager and media session before
            // building new ones.
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
            // media3 does not allow two live MediaSessions with the same id, so the old session is
            // released before the new one is built. Without a player, the old session is kept.
            mediaPlayer?.let {
                try { mediaSession?.let { d -> d.release() } } catch (_: Exception) {}
                mediaSession = MediaSession.Builder(this, it).build()
            }
            val notificationListener: PlayerNotificationManager.NotificationListener =
                object : PlayerNotificationManager.NotificationListener {
                    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {

                    }

                    override fun onNotificationPosted(
                        notificationId: Int, notification: Notification, ongoing: Boolean
                    ) {
                        if (canPostNotifications(this@PlayListAudioService)) {
                            val n =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            n.notify(notificationId, notification)
                        }
                    }

                }
            NotificationUtil.createNotificationChannel(
                this,
                Constants.NOTIFICATION_CHANNEL_ID,
                R.string.app_name,
                R.string.app_name,
                NotificationUtil.IMPORTANCE_LOW
            )

            // Build the new notification controller and attach the player.
            playerNotificationManager = PlayerNotificationManager.Builder(this, Constants.NOTIFICATION_ID, Constants.NOTIFICATION_CHANNEL_ID)
                .setMediaDescriptionAdapter(notificationAdapter)
                .setNotificationListener(notificationListener)
                .build()
            // Attaching the player lets the notification follow its play state, with titles
            // supplied by notificationAdapter.
            playerNotificationManager?.setPlayer(mediaPlayer)
        } catch (e: Exception) {
            L.print(e.message)
        }

    }

    /**
     * Called from startPlayList on the main thread. It builds a new player, clears the source
     * queue and acts on the last onStartCommand action. A start reads the earlier seconds and the
     * playlist length from preferences. A stop ends the session: online through MEDIA_CLOSE and an
     * end request, offline through MEDIA_CLOSE and the notes screen.
     */
    private fun startForegroundAction() {
        try {
            initializePlayer()
            mediaSources?.clear()

            IsServiceRunning = true

            if (intent!!.action == "STARTFOREGROUND_ACTION") {
                previouslyStoredSessionInSeconds = beginSessionPref?.getInt("TotalSecondsPlayed", 0) ?: 0
                L.m(
                    "play", "STARTFOREGROUND_ACTION previouslyStoredSessionInSeconds " + previouslyStoredSessionInSeconds
                )
                val playlist_totalDuration = beginSessionPref?.getString("PlayList_TotalDuration", "")!!
                L.m("play", "OnStart TotalDuration " + playlist_totalDuration)


                AutoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                L.m("play", "OnStart " + AutoCompleteFlag)
                // "01:30:00" gives 5400 seconds and "06:00" gives 360. A value without a colon,
                // such as "450", is read as seconds; unreadable text leaves totalSecondsToPlay
                // unchanged.
                if (playlist_totalDuration.contains(":")) {
                    // playlist_totalDuration contains string like that 00:06:00 then items  split by the :
                    val timer =
                        playlist_totalDuration.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    when (timer.size) {
                        3 -> {
                            // IF TIMER array contain 3  items then it belong to hours, minute and seconds.
                            // multiply 3600 because in 1 hours has 3600 second
                            val totalHour = timer[0].toInt() * 3600
                            // multiply 60 because in 1 minute has 60 second
                            val totalminute = timer[1].toInt() * 60
                            val totalseconds = timer[2].toInt()

                            totalSecondsToPlay = totalHour + totalminute + totalseconds
                        }
                        2 -> {
                            val minute = timer[0].toInt() * 60
                            val seconds = timer[1].toInt()

                            totalSecondsToPlay = minute + seconds
                        }
                        else -> {
                            val value = timer[0].toInt()
                            totalSecondsToPlay = value
                        }
                    }
                } else {
                    try {
                        totalSecondsToPlay = playlist_totalDuration.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                }


                // Rebuilds tTime from the earlier seconds without zero padding: 125 gives "2:5",
                // 45 gives "0:45" and 3725 gives "1:2:5". The integer divisions are already whole
                // numbers, so Math.round does not change them.
                if (previouslyStoredSessionInSeconds != 0) {
                    val minutes = Math.round((previouslyStoredSessionInSeconds / 60).toFloat())

                    val hours = Math.round((minutes / 60).toFloat())
                    if (hours == 0) {
                        if (minutes != 0) {
                            newSeconds = (previouslyStoredSessionInSeconds - minutes * 60)
                            tTime = "$minutes:$newSeconds"
                            newMin = minutes
                        } else {
                            newSeconds = previouslyStoredSessionInSeconds
                            tTime = "0:$previouslyStoredSessionInSeconds"
                        }
                    } else {
                        newMin = Math.round(((previouslyStoredSessionInSeconds - (hours * 3600)) / 60).toFloat())
                        newSeconds = (previouslyStoredSessionInSeconds - hours * 3600 - newMin * 60)
                        newhrs = hours
                        tTime = "$hours:$newMin:$newSeconds"
                    }
                }


            } else if (intent?.action == "STOPFOREGROUND_ACTION") {

                L.m("play", "onStartCommand STOPFOREGROUND_ACTION ................")
                resetPrefernceOnEnd()
                stopSelfAfterPrefsFlush()

                // hit the api to end the entry
                //1. check network connection is available or not
                //2. if available hit the api directly if not then store the session offline.

                if (isNetworkAvailable(applicationContext)) {

                    beginSessionPrefEditor?.putString("SESSION_END_TIME", getDeviceTimeStamp())?.apply()

                    val closeIntent = Intent("MEDIA_CLOSE")

                    LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent)

                    // The network is checked again here; if it was lost since the first check, the
                    // session goes into the offline record.
                    if (isNetworkAvailable(this)) {
                        launchEndInterSession(
                            getPrefs().userToken, getDeviceTimeStamp(), beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString()
                        )
                    } else {
                        storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
                    }


                } else {
                    // Offline, the notes screen opens as a new task that clears the old one.
                    val closeIntent = Intent("MEDIA_CLOSE")

                    LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent)
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    val feedIntent = Intent(this, NotesSubmitActivity::class.java)
                    feedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(feedIntent)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var mediaRouter: MediaRouter? = null
    private var bufferSTATE = 0
    /**
     * Set when the tick is scheduled and cleared in onDestroy; isPlaylistStarted also reads it.
     */
    var hasStarted = false
    internal var isSetDurationVaries = false
    internal var setDurationInCreaments = 0
    /**
     * Entry and window of the last handled track change; -1 before the first.
     * calculateSongSelection ignores a window equal to previousSongWindowIndex.
     */
    lateinit var previousSongJsonObject: JSONObject
    private var previousSongWindowIndex = -1
    lateinit var songJsonArray: JSONArray
    lateinit var PlaylistId: String
    @JvmField var isWifiStreaming = false
    /**
     * Read inside the flush callback of stopSelfAfterPrefsFlush, so the values written on the main
     * thread are kept visible there.
     */
    @Volatile private var serviceDestroyed = false
    @Volatile private var sessionStopGeneration: Int = 0

    /**
     * Start id of the newest onStartCommand, passed to stopSelfResult.
     */
    @Volatile private var lastStartId = 0

    // Stops the service once the pending preference writes are flushed.
    //   [ensureServiceStopped] true: nothing is done when the service was destroyed in the meantime.
    private fun stopSelfAfterPrefsFlush(ensureServiceStopped: Boolean = true) {
        // The generation and start id are captured now and checked when the flush completes. A
        // STARTFOREGROUND_ACTION in between raises sessionStopGeneration and drops this stop.
        // stopSelfResult stops only when startId is still the newest start, so any later
        // onStartCommand also keeps the service alive.
        val gen = sessionStopGeneration
        val startId = lastStartId

        getPrefs().flushThen {
            if (sessionStopGeneration != gen) return@flushThen
            if (ensureServiceStopped && serviceDestroyed) return@flushThen
            stopSelfResult(startId)
        }
    }

    /**
     * Length of one increment in seconds, compared with totalSecondsToPlay on each tick.
     */
    internal var setDurationInSec = 0
    /**
     * Increments counted by the tick; the session ends when they reach setDurationInCreaments.
     */
    internal var silenceSecondsDuration = 0
    internal var isStreaming = false
    var isStreamingEnded = false
    /**
     * Set by onPlayerError when an error occurs offline while a preview URL is set.
     */
    internal var disconnectedPreviously = false
    internal var songType: String? = null
    /**
     * Reacts to an end condition. While looping, the current item restarts from 0. Otherwise
     * completion is flagged, and with auto-complete on and a network,
     * COMPLETE_AUTOCOMPLETE_SESSION is broadcast locally. With auto-complete on but no network,
     * the service ends the session itself. With auto-complete off, the session only moves to the
     * paused state for the UI.
     */
    private fun stopSession() {
        try {
            if (!isLoopingSong) {
                songOnCompleteionReached = true

                if (AutoCompleteFlag == "Y") {
                    if (isNetworkAvailable(this)) {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(this@PlayListAudioService)
                        val intent = Intent("COMPLETE_AUTOCOMPLETE_SESSION")
                        localBroadcastManager.sendBroadcast(intent)
                    } else {
                        getPrefs().sessionEndTime = getDeviceTimeStamp()

                        val broadcastIntent = Intent()
                        broadcastIntent.action = TIMER_REACHED_BROADCAST
                        sendOrderedBroadcast(broadcastIntent, null)

                        val playIntent = Intent(this, SessionConfirmationActivity::class.java)
                        playIntent.putExtra("response", getPrefs().autoCompleteConfirmationResponse)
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
                    isPaused = true
                    iUpdateTimerOnUI?.playPause(false)
                }
            } else {
                mediaPlayer?.let {
                    val songDuration = it.currentWindowIndex
                    it.seekTo(songDuration, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a record for the current item to the offline data in preferences. The bundle whose
     * PlaylistId matches gets a record with the stored start time, now as end time, the stored
     * song id, category and name, and a duration from calculateDurations, so endTime "125" is
     * stored as "2:05". An InnerSessions array is created when the bundle has none. With no stored
     * bundles, nothing is written.
     */
    internal fun storeOfflineSessionDetails(endTime: String) {
        try {
            val oldBundles = getPrefs().playlistOfflineSession
            if (oldBundles != null && oldBundles.isNotEmpty()) {
                val jsonBundlesArray = JSONArray(getPrefs().playlistOfflineSession)
                val bundleLength = jsonBundlesArray.length()
                for (bundlePosition in 0 until bundleLength) {
                    val jsonBundle = jsonBundlesArray.getJSONObject(bundlePosition)
                    val bundleName = jsonBundle.optString("PlaylistId", "")
                    if (bundleName.equals(PlaylistId, true)) {
                        val jsonActivityObject = jsonBundlesArray.getJSONObject(bundlePosition)
                        val newActivityObject = JSONObject()
                        if (jsonActivityObject.has("InnerSessions")) {
                            val jsonActivitiesArray = jsonActivityObject.jArray("InnerSessions")
                            newActivityObject.put("StartTime", getPrefs().sessionStartTime)
                            newActivityObject.put("EndTime", getDeviceTimeStamp())
                            newActivityObject.put("MusicId", getPrefs().songId)
                            newActivityObject.put("SessionId", "")
                            newActivityObject.put("MusicCategory", getPrefs().songCategory)
                            newActivityObject.put("Duration", calculateDurations(endTime))
                            newActivityObject.put("MusicType", getPrefs().songName)
                            jsonActivitiesArray.put(newActivityObject)
                        } else {
                            val jsonActivitiesArray = JSONArray()
                            newActivityObject.put("StartTime", getPrefs().sessionStartTime)
                            newActivityObject.put("EndTime", getDeviceTimeStamp())
                            newActivityObject.put("MusicId", getPrefs().songId)
                            newActivityObject.put("SessionId", "")
                            newActivityObject.put("MusicCategory", getPrefs().songCategory)
                            newActivityObject.put("Duration", calculateDurations(endTime))
                            newActivityObject.put("MusicType", getPrefs().songName)
                            jsonActivitiesArray.put(newActivityObject)
                            jsonActivityObject.put("InnerSessions", jsonActivitiesArray)
                        }
                    }
                }

                getPrefs().playlistOfflineSession = jsonBundlesArray.toString()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Schedules the one-second tick once per instance, guarded by hasStarted. The Timer thread
     * only posts to the main looper, so the counters and the player are touched on the main
     * thread. Each tick adds one to both counters whether or not audio is playing, then checks the
     * end conditions.
     */
    private fun timer() {
        try {
            timer?.purge()
            val handler = Handler(Looper.getMainLooper())
            L.m("ses", "inTimer task pos 1=> $isSetDurationVaries")
            val updateInterval = (UPDATE_INTERVAL).toLong()
            val timerTask = object : TimerTask() {

                override fun run() {
                    var curduration = 0
                    var totalDuration = 0L
                    val r = Runnable {
                        try {
                            if (totalSecondsToPlay <= 0) {
                                totalSecondsToPlay = 0
                            }
                            // Both counters advance together; totalSecondsToPlay is the one reset
                            // at each increment below.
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
                                // Copied from the repeat mode on every tick, which replaces any
                                // value onTracksChanged set.
                                isLoopingSong = it.repeatMode != Player.REPEAT_MODE_OFF
                                L.m("TAG", "isLoopingSong $isLoopingSong")
                                L.m("v", "isLoopingSong inside if: $isLoopingSong")

                                // Without varying durations, totalSecondsToPlay counts towards one
                                // increment of setDurationInSec. Seeded with a playlist length of
                                // 360 and an increment of 60, the first tick already counts one
                                // and resets it; later increments come every 60 ticks.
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
                                    // Not looping, the session lasts as long as its items: it ends
                                    // once the player has played them all.
                                    if (it.playbackState == Player.STATE_ENDED) {

                                        stopSession()
                                    }
                                }

                                // The session ends once the increments reach
                                // setDurationInCreaments. With 60 seconds per increment and 5
                                // increments, that is about 300 ticks. A value of 0 sets no count
                                // and ends nothing.
                                if (setDurationInCreaments > 0 && silenceSecondsDuration >= setDurationInCreaments) {
                                    stopSession()
                                }

                                // At the end of the last item, with repeat off and auto-complete
                                // on, the player returns to its first item and pauses. The
                                // notification is then detached and attached again so it shows the
                                // new state.
                                if (totalDuration == curduration.toLong() || totalSecondsPlayed == totalSecondsToPlay) {

                                    try {

                                        if (it.repeatMode != Player.REPEAT_MODE_OFF) {
                                            totalSecondsToPlay = 0
                                        }

                                        if (it.currentMediaItemIndex >= it.mediaItemCount - 1 && it.repeatMode == Player.REPEAT_MODE_OFF) {
                                            if (Companion.AutoCompleteFlag == "Y") {
                                                it.seekTo(0, songDuration.toLong())
                                                it.seekToDefaultPosition()
                                                it.pause()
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
            if (!hasStarted) {
                timer?.scheduleAtFixedRate(timerTask, 0, updateInterval)
                hasStarted = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Key of the track at [index] in tempJsonArray, built from its value, name and type; empty if it can't be read.
    private fun trackKeyAt(index: Int): String {
        return try {
            val trackObject = JSONObject(tempJsonArray.get(index).toString())
            trackObject.optString("value") + "|" + trackObject.optString("Name") + "|" + trackObject.optString("Type")
        } catch (e: Exception) {
            ""
        }
    }

    private fun updateSeekBarProgress(progress: Float) {
    }

    /**
     * True once the tick is scheduled, a player exists and entries are loaded.
     */
    fun isPlaylistStarted(): Boolean {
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

    /**
     * Id of the route the MediaRouter has selected; mediaRouter is set in onCreate.
     */
    override fun getCurrentDeviceId(): String {
        return mediaRouter!!.selectedRoute.id
    }

    /**
     * Permanent and transient losses pause and tell the UI. A gain resumes only when the player
     * was not already set to play. Other changes leave playback as it is, since the focus request
     * lets the system duck.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        val wasPlaying = mediaPlayer?.playWhenReady ?: false
        when (focusChange) {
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
     * becomes "2:05" and "600" becomes "10:00". Below 60, "45" becomes "0:45" and
     * "5" becomes "0:05".
     */
    fun calculateDurations(dur: String): String {
        // Minutes are not capped at 59, so "7200" gives "120:00".
        val durationInSec = dur.toInt()
        val duration = durationInSec.toFloat()

        if (duration < 60) {
            return (if (duration < 10) "0:0" else "0:") + duration.toInt()
        } else {
            val minutes = (duration / 60).toInt()
            val seconds = (duration - minutes * 60).toInt()
            if (seconds < 10) {
                return "$minutes:0$seconds"
            }
            return "$minutes:$seconds"
        }
    }

    /**
     * Stored for onInfo's offline buffer check.
     */
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        bufferSTATE = percent
    }

    /**
     * MediaPlayer completion path. It closes the item's session with the seconds since the
     * EndSeconds bookmark, without a network check, then advances PlayListArrayPosition through
     * the stored song list. At the last position it flags completion and, with auto-complete on,
     * ends the session the same way the auto-complete receiver does.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        L.m(
            "play", "oncomplete reached " + "$totalSecondsToPlay totalSecondsPlayed $totalSecondsPlayed"
        )
        val lastCompleteSeconds = beginSessionPref?.getInt("EndSeconds", 0 + 0) ?: (0 + 0)

        val totCompleteSeconds = totalSecondsPlayed - lastCompleteSeconds
        beginSessionPref?.edit()?.putInt("EndSeconds", totalSecondsPlayed)?.apply()

        launchEndInterSession(getPrefs().userToken, getDeviceTimeStamp(), totCompleteSeconds.toString())
        try {
            val jsonArray = JSONArray(getPrefs().playlistSongArray)

            beginSessionPref?.edit()?.putInt("PlayListArrayTotalCount", jsonArray.length())?.apply()

            val position = beginSessionPref?.getInt("PlayListArrayPosition", 0) ?: 0
            var nextPosition = position

            if (position == (jsonArray.length() - 1)) {
                Companion.AutoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                songOnCompleteionReached = true
                if (Companion.AutoCompleteFlag == "Y") {

                    getPrefs().sessionEndTime = getDeviceTimeStamp()

                    val broadcastIntent = Intent()
                    broadcastIntent.action = TIMER_REACHED_BROADCAST
                    sendOrderedBroadcast(broadcastIntent, null)

                    val playIntent = Intent(this, SessionConfirmationActivity::class.java)
                    playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    playIntent.setAction("android.intent.action.MAIN")
                    startActivity(playIntent)

                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")

                    resetPrefernceOnEnd()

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
    private var presetPref: SharedPreferences? = null
    var songPreViewUrl: String? = null
    private var intervalPlayer: MediaPlayer? = null

    var isActuallyPlaying = false
    private var errorBool: Boolean = false
    private var BANDWIDTH_METER: DefaultBandwidthMeter? = null
    private var mediaRouteSelector: MediaRouteSelector? = null

    private var telephonyManager: TelephonyManager? = null
    private var listener: PhoneStateListener? = null

    private var currentPos = 0

    /**
     * Set by playAgain and consumed by onPrepared, which then seeks back to currentPos.
     */
    private var connectionResumed = false
    /**
     * Keeps onStartCommand from registering the local receivers twice; onDestroy clears it after
     * unregistering them.
     */
    private var lbmReceiversRegistered = false
    private var playerErrorRecoveryAttempts = 0
    /**
     * Sets up what the service needs before any start: the session preferences and editor, the
     * network callback and monitors, the seek-bar recovery receiver and a call-state listener. It
     * also builds the route selector for casting and the audio focus request.
     */
    override fun onCreate() {
        createNotificationChannel()
        presetPref = getSharedPreferences("PRESET_PREF_VALS", 0)
        BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()
        beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", 0)
        beginSessionPrefEditor = beginSessionPref?.edit()
        telephonyManager =
            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        pausedSeconds = 0
        IsServiceRunning = true

        setupNetworkCallback()
        NetworkMonitor.getInstance().startMonitoring()
        NetworkOptimizer.getInstance().analyzeNetworkAndProvideSuggestions()

        OfflineModeDetector.getInstance().startMonitoring()

        registerSeekBarRecoveryReceiver()

        listener = object : PhoneStateListener() {
            @SuppressLint("SwitchIntDef")
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        L.m("pa", "CALL_STATE_IDLE play again  ---------- " + isPaused)
                        // Resumes after a call only when the service is paused, and that includes
                        // a pause the user made before the call.
                        if (isPaused) {
                            mediaPlay()
                            LocalBroadcastManager.getInstance(this@PlayListAudioService).sendBroadcast(Intent("MEDIAPLAY_FROM_NOTIFICATION"))
                        }
                    }

                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        L.m("pa", " call state pause ---------- ")
                        mediaPause()
                        LocalBroadcastManager.getInstance(this@PlayListAudioService).sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
                    }
                }
            }
        }

        // Build the media route selector with the capabilities we need here to cast the streaming
        // media to devices.
        mediaRouter = MediaRouter.getInstance(this)
        val builder = MediaRouteSelector.Builder()
        builder.addControlCategory("android.media.intent.category.LIVE_AUDIO")
        builder.addControlCategory("android.media.intent.category.LIVE_VIDEO")
        builder.addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
        mediaRouteSelector = builder.build()

        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            setupAudioFocusRequest()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Tears down in a set order. serviceDestroyed is set first so pending stopSelfAfterPrefsFlush
     * callbacks see it. The debounced volume save runs at once before serviceJob is cancelled.
     * Receivers, the network callback, audio focus and the remote route are released before the
     * player. The close receiver and onTaskRemoved also call this, and the try blocks absorb a
     * second unregister.
     */
    override fun onDestroy() {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("last_service_stopping", "PlayListAudioService")
        } catch (e: Throwable) {
        }
        serviceDestroyed = true
        try {
            L.print(":// playlistaudio service onDestroy")
            IsServiceRunning = false
            // Saving directly keeps the last slider value, which the debounce coroutine would
            // otherwise lose when serviceJob is cancelled.
            persistVolumesJob?.cancel()
            persistPendingVolumes()
            serviceJob.cancel()

            try {
                val broadcastManager = LocalBroadcastManager.getInstance(this)
                broadcastManager.unregisterReceiver(onAutoCompleteOFF)
                broadcastManager.unregisterReceiver(onAutoCompleteOn)
                broadcastManager.unregisterReceiver(onPlayClicked)
                broadcastManager.unregisterReceiver(onPauseClicked)
                broadcastManager.unregisterReceiver(onCloseClicked)
                broadcastManager.unregisterReceiver(selectNextSongReceiver)
                broadcastManager.unregisterReceiver(selectPreviousSongReceiver)
                broadcastManager.unregisterReceiver(setRepeatingOneReceiver)
                broadcastManager.unregisterReceiver(seekPosition)
                broadcastManager.unregisterReceiver(volumeControl)
                broadcastManager.unregisterReceiver(forceStopService)
                seekBarRecoveryReceiver?.let { broadcastManager.unregisterReceiver(it) }
                lbmReceiversRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val manager = connectivityManager
                val callback = networkCallback
                if (manager != null && callback != null) {
                    manager.unregisterNetworkCallback(callback)
                }
            } catch (e: Exception) {
            } finally {
                networkCallback = null
                connectivityManager = null
            }

            try {
                audioManager?.mode = AudioManager.MODE_NORMAL
                abandonAudioFocusCompat()
                try {
                    if (noisyRegistered) {
                        noisyReceiver?.let { unregisterReceiver(it) }
                    }
                } catch (e: Exception) {
                } finally {
                    noisyRegistered = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // wifiEnd selects the default route again and restores the local volume before the
            // player is released.
            wifiEnd()
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
            mediaPlayer?.let {
                it.safeStopRelease()
                mediaPlayer = null
            }
            val pendingIntervalPlayer = intervalPlayer
            intervalPlayer = null
            if (pendingIntervalPlayer != null) {
                // NonCancellable lets the release run even though serviceJob is already cancelled.
                serviceScope.launch(Dispatchers.IO + NonCancellable) {
                    try {
                        pendingIntervalPlayer.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            canPlay = false
            isStreamPlaying = false
            if (timer != null) {
                timer?.cancel()
                hasStarted = false
            }
            AutoCompleteFlag = ""

            try {
                mediaSession?.release()
            } catch (e: Exception) {
            }
            mediaSession = null
            resetPrefernceOnEnd()
            stopForeground(true)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * MediaPlayer error: canPlay false blocks mediaPlay. Returning false makes MediaPlayer also
     * call onCompletion.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        errorBool = true
        canPlay = false
        return false
    }

    /**
     * A MediaPlayer that finishes buffering while offline with under half its data buffered is
     * stopped and released, with its position kept in currentPos. 30 percent buffered drops it; 60
     * keeps it. playAgain later sets connectionResumed so onPrepared seeks back.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        L.m("play", "info $what extra$extra")
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (!isNetworkAvailable(applicationContext)) {
                // Offline with too little buffered: drop the player and keep its position.
                if (bufferSTATE != 100 && bufferSTATE < BUFFERLIMIT) {
                    currentPos = if (mp != null) mp.currentPosition else 0
                    mp?.stop()
                    mp?.release()
                    canPlay = false
                    Handler(Looper.getMainLooper()).post { }
                }
            }
        }
        return false
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onIsLoadingChanged ")
    }

    /**
     * isPlaying also turns false while buffering, so the paused state is set only when
     * playWhenReady is off as well.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            isActuallyPlaying = isPlaying
            val isActive = mediaPlayer?.playWhenReady == true
            if (isPlaying) {
                isPaused = false
                iUpdateTimerOnUI?.playPause(true)
            } else if(!isActive) {
                isPaused = true
                iUpdateTimerOnUI?.playPause(false)
            }
        }catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        L.print(":// onPlaybackParametersChanged ")
    }

    /**
     * Online and not paused, the player gets the same source queue again without a position reset,
     * is prepared and resumed. The return inside apply leaves onPlayerError itself. When the
     * position is 0, the session's played seconds are used as a millisecond target: 90 seconds
     * played seeks to 90000 ms in the current item. Offline, an error with a preview URL set only
     * records disconnectedPreviously.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            L.m("play", "onPlayerError ${error.errorCodeName}: ${error.message}")
            mediaPlayer?.apply {
                if (!isPaused && isNetworkAvailable(this@PlayListAudioService)) {
                    // Bounded recovery: cap the number of re-prepare attempts; the counter
                    // resets once the player reaches STATE_READY.
                    if (playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS) {
                        L.m(
                            "play",
                            "onPlayerError: recovery budget exhausted, leaving player idle"
                        )
                        return
                    }
                    playerErrorRecoveryAttempts += 1
                    var oldingPosition = if (currentPosition > 0) {
                        currentPosition
                    } else {
                        totalSecondsPlayed * 1000L
                    }
                    setMediaSource(mediaSources, false)
                    prepare()
                    if (oldingPosition > 0) {
                        seekTo(oldingPosition)
                    }
                    playWhenReady = true
                } else if (!isNetworkAvailable(this@PlayListAudioService)) {
                    if (songPreViewUrl != null) {
                        disconnectedPreviously = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the UI, NetworkMonitor's buffering state and the remote route in step with the player.
     * Buffering shows a network message only while playback is wanted and not paused. On READY the
     * recovery count resets and the UI gets the play state. A player that stopped without isPaused
     * set pauses the remote route, and one resuming from a pause plays it again. ENDED goes to
     * stopSession.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        L.print(":// Override onPlayerStateChanged " + playbackState)
        L.print(":// Override onPlayerStateChanged ${mediaPlayer?.playWhenReady}")
        L.print(":// Override onPlayerStateChanged ${mediaPlayer?.playbackState}")
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                L.print(":// onPlayerStateChanged STATE_BUFFERING ${mediaPlayer?.playWhenReady}")
                NetworkMonitor.getInstance().setBufferingState(true)

                if (playWhenReady && !isPaused) {
                    iUpdateTimerOnUI?.updateUI("NETWORK_BUFFERING")
                }
            }

            Player.STATE_IDLE -> {
                L.print(":// onPlayerStateChanged STATE_IDLE ${mediaPlayer?.playWhenReady}")
                L.print(":// onPlayerStateChanged STATE_IDLE $isStreamPlaying")
            }

            Player.STATE_READY -> {
                playerErrorRecoveryAttempts = 0
                iUpdateTimerOnUI?.playPause(playWhenReady)
                NetworkMonitor.getInstance().setBufferingState(false)

                if (mediaPlayer?.playWhenReady == false && !isPaused) {
                    isPaused = true
                    wifiPause()
                } else if (mediaPlayer?.playWhenReady == true) {
                    if (!isPaused) return
                    isPaused = false
                    wifiPlay()
                }
            }

            Player.STATE_ENDED -> {
                stopSession()
            }

            else -> {
                L.print("None of above")
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        L.print(":// onPositionDiscontinuity $reason")
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            Log.e("play", "DISCONTINUITY_REASON_SEEK ")
        }
    }

    /**
     * MediaPlayer prepared. After a playAgain resume it seeks to the stored position. A FORCE_STOP
     * preference returns before focus and start. Otherwise it starts only with focus, while
     * isStreamPlaying and canPlay are set either way.
     */
    override fun onPrepared(mp: MediaPlayer) {

        L.m("play", "onPrepared ------------------" + connectionResumed)
        if (connectionResumed) {
            connectionResumed = false
            isStreaming = true

            mp.seekTo(currentPos)
        }
        if (beginSessionPref?.getBoolean("FORCE_STOP", false) == true) { return }

        if(requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mp.start()
        }
        isStreamPlaying = true
        canPlay = true

    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        L.print(":// Override onRepeatModeChanged ")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        L.print(":// Override onShuffleModeEnabledChanged ")
    }


    internal var alreadyCompleted: Boolean = false
    /**
     * Local volume captured while sources are built; wifiEnd restores it after casting muted the
     * player.
     */
    var currentVolume: Float = 0.toFloat()
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null
    /**
     * Handles each start. The foreground call comes first, then the intent is kept for
     * startForegroundAction. A STARTFOREGROUND_ACTION raises the stop generation, so a stop still
     * waiting on a flush is dropped. Receivers are registered once per instance and the decrypting
     * cipher is set up; a running player re-sends the current song's details. START_STICKY lets
     * the system recreate the service, with a null intent, after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ensureForegroundNow()
        this.intent = intent
        // Cleared because the close receiver and onTaskRemoved call onDestroy on an instance that
        // can still be started again.
        serviceDestroyed = false
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            ++sessionStopGeneration
        }
        lastStartId = startId
        L.m("play", "onStartCommand service  ")
        songOnCompleteionReached = false
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            showNotification()
        }

        if (!lbmReceiversRegistered) {
            try {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onAutoCompleteOFF, IntentFilter("PlayListAutoComplete_OFF"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onAutoCompleteOn, IntentFilter("PlayListAutoComplete_ON"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onPlayClicked, IntentFilter("MEDIA_PLAY"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onPauseClicked, IntentFilter("MEDIA_PAUSE"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onCloseClicked, IntentFilter("MEDIA_CLOSE"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(selectNextSongReceiver, IntentFilter("select_next_song"))
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    selectPreviousSongReceiver,
                    IntentFilter("select_previous_song")
                )
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(setRepeatingOneReceiver, IntentFilter("SET_REPEAT_ONE"))
                LocalBroadcastManager.getInstance(this).registerReceiver(seekPosition, IntentFilter("SEEK_TO_POSITION"))
                LocalBroadcastManager.getInstance(this).registerReceiver(volumeControl, IntentFilter("VOLUME_CONTROL"))
                LocalBroadcastManager.getInstance(this).registerReceiver(forceStopService, IntentFilter("FORCE_STOP_PLAYLISTSERVICE"))
                lbmReceiversRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        try {
            // Decrypt mode with the key and IV from DownloadIntentService. startPlayList's
            // downloaded branch uses this cipher, so it needs an onStartCommand first.
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            mCipher?.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)

            PlaylistId = (beginSessionPref?.getString("PlayListID", ""))!!
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // The shown duration is the shorter of Duration and ActualDuration, so "10:00" against
        // "07:30" gives "450". A missing ActualDuration throws and skips the update.
        if (mediaPlayer != null) {
            try {
                val s = tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString()
                val songJsonObject = JSONObject(s)

                var songName = ""
                var songDuration: Long = 0
                var actualDuration: Long = 0
                try {
                    songName = songJsonObject.getString("Name")
                    val minutes = songJsonObject.getString("Duration").split(":").toTypedArray()[0]
                    val seconds = songJsonObject.getString("Duration").split(":").toTypedArray()[1]
                    songDuration = ((TimeUnit.MINUTES.toSeconds(minutes.toLong()) + (seconds.toLong())))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        songDuration =
                            java.lang.Long.parseLong(songJsonObject.getString("Duration"))
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                }

                val minutes = songJsonObject.getString("ActualDuration").split(":")
                    .toTypedArray()[0]
                val seconds = songJsonObject.getString("ActualDuration").split(":")
                    .toTypedArray()[1]
                actualDuration = ((TimeUnit.MINUTES.toSeconds(minutes.toLong()) + (seconds.toLong())))

                var duration: String
                duration = if (songDuration > actualDuration) {
                    actualDuration.toString()
                } else {
                    songDuration.toString()
                }

                iUpdateTimerOnUI?.updateCurrentSongDetails(songName, "", duration)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {

            // Discovery uses the selector built in onCreate, so route selection reaches
            // mediaRouterCallback.
            mediaRouter?.addCallback(
                mediaRouteSelector!!,
                mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
            )
        } catch (e: Exception) {

            L.print(e.message)
        }

        L.m("play", "Return sticky")
        return START_STICKY

    }


    /**
     * When the task is removed the service tears itself down. onDestroy runs first, then the stop
     * is requested with ensureServiceStopped false, because onDestroy has already set
     * serviceDestroyed and the default would drop the stop.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        try {
            L.m("play", "Task Removed in service ")
            IsServiceRunning = false
            onDestroy()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            stopForeground(true)
            stopSelfAfterPrefsFlush(ensureServiceStopped = false)
            resetSessionValues()
        }
    }


    /**
     * Runs on every track change. When not looping, an entry whose Duration exceeds its
     * ActualDuration is set to loop: "10:00" against "04:00" sets isLoopingSong with
     * endLoopingTimeInSec 600. When already looping, the move flags are toggled instead. A remote
     * session is told to play the new item, and calculateSongSelection runs last.
     */
    override fun onTracksChanged(tracks: Tracks) {
        L.print(":// Override onTracksChanged " + mediaPlayer?.currentWindowIndex.toString())

        try {
            if (!isLoopingSong) {
                val songJsonObject =
                    JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())

                val type = songJsonObject.optString("Type", "")
                // Silence items are never looped
                if (!type.equals("Silence", ignoreCase = true)) {
                    // A missing or unreadable duration throws and leaves the looping state
                    // unchanged.
                    try {
                        val seconds = TimeUnit.MINUTES
                            .toSeconds(songJsonObject.get("ActualDuration").toString().split(":").toTypedArray()[0].toLong()) +
                                (songJsonObject.get("ActualDuration").toString().split(":").toTypedArray()[1].toLong())

                        val songDuration = TimeUnit.MINUTES
                            .toSeconds(songJsonObject.get("Duration").toString().split(":").toTypedArray()[0].toLong()) +
                                (songJsonObject.get("Duration").toString().split(":").toTypedArray()[1].toLong())

                        endLoopingTimeInSec = songDuration.toInt()
                        if (songDuration > seconds) isLoopingSong = true
                    } catch (e: Exception) {

                    }

                }
            } else {
                if (!moveOneSongBak)
                    isMoveToPreviousSong = true
                else
                    moveOneSongBak = false
            }

            if (remotePlaybackClient?.sessionId != null){
                wifiPlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        calculateSongSelection()
    }

    /**
     * Restarts playback of songPreViewUrl as a single source after a connection loss. The flags
     * are set for onPrepared's resume and the old player is released. A new player then plays the
     * URL in place of the playlist queue, with playWhenReady set only when focus is granted.
     */
    fun playAgain() {
        L.m("play", "PLAY AGAIN seek to " + currentPos)
        connectionResumed = true
        isStreaming = true
        isStreamPlaying = true
        isPaused = false
        if (mediaPlayer != null) {
            playerNotificationManager?.setPlayer(null)
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
        }
        try {
            initializePlayer()

            this.songPreViewUrl!!.startsWith("https")

            val songUri = Uri.parse(this.songPreViewUrl!!)

            val userAgentBuilder = androidx.media3.datasource.DefaultHttpDataSource.Factory()
            userAgentBuilder.setUserAgent(Util.getUserAgent(this, "Sattva"))

            val httpRequestFactory = userAgentBuilder
            val mediaDataSourceFactory = androidx.media3.datasource.DefaultDataSource.Factory(this, httpRequestFactory)
            val mediaItem =
                MediaItem.Builder().setUri(songUri).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session")
                    .build()
            val mediaSource =
                ProgressiveMediaSource.Factory(
                    mediaDataSourceFactory
                ).createMediaSource(mediaItem)

            mediaPlayer?.setMediaSource(mediaSource, true)
            mediaPlayer?.prepare()
            if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mediaPlayer?.playWhenReady = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Re-sends the current window's details and the play state to a newly registered screen;
     * window 0 is used when there is no player.
     */
    fun refreshUIForClient() {
        var currentWindow = 0
        try {
            if (mediaPlayer != null) {
                currentWindow = mediaPlayer?.currentWindowIndex!!
            }
            if (currentWindow < tempJsonArray.length()) {
                val songJsonObject =
                    JSONObject(tempJsonArray.get(currentWindow).toString())
                calculateSongPosition(songJsonObject)
            }
            iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The activity must be a PlayListSessionActivity that implements IUpdateTimerOnUI, or the cast
     * throws. It replaces any earlier callback.
     */
    fun registerClient(activity: Activity) {
        iUpdateTimerOnUI = activity as (IUpdateTimerOnUI)
        (activity as PlayListSessionActivity).setUpStreaming(this)
    }

    /**
     * Same for the Home screen. Only one callback is held, so the screen registered last gets the
     * updates.
     */
    fun registerClientHome(activity: Activity) {
        iUpdateTimerOnUI = activity as (IUpdateTimerOnUI)
        (activity as Home).setUpStreaming(this)
    }


    /**
     * Stores the last selected route id and a connected flag in WiFiStreamingPrefs.
     */
    fun saveConnectedDevice(deviceId: String) {
        val preferences = getSharedPreferences("WiFiStreamingPrefs", Context.MODE_PRIVATE)
        val editor = preferences!!.edit()
        editor.putString("LAST_DEVICE_ID", deviceId).putBoolean("LAST_DEVICE_CONNECTED", true)
        editor.apply()
    }

    private var isSongDownloded = false
    // Resets the playback state, builds one clipped media source per playlist entry and starts playback.
    fun startPlayList() {
        // Runs on serviceScope, so the player is built and driven on the main thread while the
        // playlist and the download list load on IO. The counters are reset, and
        // startForegroundAction builds the player before any source is added. Entries are appended
        // to tempJsonArray next to their sources, since window indexes are used to read it.
        serviceScope.launch {
            try {

                L.print(":// startplayList called")
                isPaused = false
                totalSecondsPlayed = 0
                pausedSeconds = 0
                newSeconds = 0
                tempJsonArray = JSONArray()
                previousSongWindowIndex = -1
                startForegroundAction()



                songJsonArray = withContext(Dispatchers.IO) {
                    PlaylistArrayLoader().execute()
                }

                // The bell's raw resource, local files and streamed URLs all read through
                // DefaultDataSource, which handles each of those URI kinds.
                val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                httpDataSourceFactory.setUserAgent(Util.getUserAgent(this@PlayListAudioService, "MeditationTracker"))
                val context = DefaultDataSource.Factory(
                    this@PlayListAudioService,
                    httpDataSourceFactory
                )

                val downloadsNames = withContext(Dispatchers.IO) {
                    DownloadedSongsLoader().execute()
                }

                var duration = 0L
                // Each entry is routed by its Type: Bell, Music Library, Silence, or any other
                // type as a streamed or downloaded song.
                for (j in 0 until songJsonArray.length()) {
                    val temJson = JSONObject(songJsonArray[j].toString())
                    val songType = temJson.optString("Type", "")
                    when {
                        songType.equals("Bell", ignoreCase = true) -> {
                            try {
                                val dataSpec: DataSpec =
                                    DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.gandharv))
                                val rawResourceDataSource = RawResourceDataSource(this@PlayListAudioService)
                                rawResourceDataSource.open(dataSpec)

                                val mediaItem =
                                    MediaItem.Builder().setUri(rawResourceDataSource.uri)
                                        .setMimeType(
                                            "application/x-mpegURL"
                                        ).setTag("session").build()
                                rawResourceDataSource.close()
                                val audioSource: MediaSource =
                                    ProgressiveMediaSource.Factory(context).createMediaSource(mediaItem)
                                val mediaSource: MediaSource = ClippingMediaSource(
                                    audioSource,
                                    0,
                                    duration
                                )

                                currentVolume = mediaPlayer?.volume ?: 0.0f
                                mediaSources.addMediaSource(mediaSource)
                                tempJsonArray.put(temJson)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        songType.equals("Music Library", ignoreCase = true) -> {
                            try {
                                // A Music Library entry holds a file path in value; a path that is
                                // not a file is left out of both the queue and tempJsonArray.
                                val tracks = File(temJson.getString("value"))
                                if (tracks.isFile) {
                                    tempJsonArray.put(temJson)
                                    val file: String = tracks.absolutePath
                                    val audiouri: Uri = Uri.parse(file)
                                    val temAudioDuration: List<String> =
                                        temJson.getString("Duration").split(":")
                                    duration = temAudioDuration[0].toLong() * 60 + temAudioDuration[1].toLong()
                                    // ClippingMediaSource takes microseconds, so a "03:20" entry
                                    // clips at 200 s, that is 200,000,000 µs.
                                    duration = TimeUnit.SECONDS.toMicros(duration)

                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL").setTag("session")
                                        .build()

                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)


                                    currentVolume = mediaPlayer?.volume ?: 0.0f

                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources.addMediaSource(mediaSource)

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }

                        songType.equals("Silence", ignoreCase = true) -> {
                            try {
                                songPreViewUrl = temJson.getString("Url").toString()
                                if (songPreViewUrl.isNullOrEmpty()) {
                                    songPreViewUrl = "https://audio.example/silence.mp3"
                                }
                                val audiouri: Uri =
                                    Uri.parse(songPreViewUrl!!)
                                // Silence is queued as one-minute clips, one per full minute of the entry.
                                val silenceMinutes = (temJson.getString("Duration").toLong() / 60).toInt()
                                // A Duration of 300 seconds queues five 60-second clips, each with
                                // the same entry in tempJsonArray. 90 seconds queues one, since
                                // only whole minutes count.
                                duration = TimeUnit.SECONDS.toMicros(60L)
                                for (minute in 0 until silenceMinutes) {
                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL")
                                        .setTag("session").build()
                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)
                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources.addMediaSource(mediaSource)
                                    currentVolume = mediaPlayer?.volume ?: 0.0f
                                    tempJsonArray.put(temJson)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            // Streamed or downloaded songs use a "mm:ss" Duration. A song counts
                            // as downloaded when its name plus ".mp3" is in the download list, or
                            // when the service's songType is music_library.
                            try {
                                val temAudioDuration: List<String> =
                                    temJson.getString("Duration").split(":")
                                duration = temAudioDuration[0].toLong() * 60 + temAudioDuration[1].toLong()
                                duration = TimeUnit.SECONDS.toMicros(duration)
                                tempJsonArray.put(temJson)

                                songPreViewUrl = temJson.getString("Url")
                                songName = temJson.getString("Name")
                                isSongDownloded =
                                    downloadsNames.contains(songName!! + ".mp3")

                                if (!isSongDownloded) {
                                    if (this@PlayListAudioService.songType == "music_library") {
                                        isSongDownloded = true
                                    }
                                }


                                // A downloaded song replaces the player with a new one and reads
                                // the encrypted file from the scoped directory through
                                // EncryptedFileDataSourceFactory, using the cipher, key and IV
                                // from onStartCommand. The !! calls throw when that setup did not
                                // complete.
                                if (isSongDownloded) {
                                    val dab = NetworkLatency.currentLatency
                                    val def = dab.createLoadControl()
                                    playerNotificationManager?.setPlayer(null)
                                    mediaPlayer.safeStopRelease()
                                    mediaPlayer = ExoPlayer.Builder(this@PlayListAudioService)
                                        .setTrackSelector(DefaultTrackSelector(this@PlayListAudioService))
                                        .setLoadControl(def).build()


                                    val cipher: Cipher = mCipher!!
                                    val secret: SecretKeySpec = mSecretKeySpec!!
                                    val iv: IvParameterSpec =
                                        mIvParameterSpec!!

                                    // Create a factory for building MediaSources around the encrypted files
                                    val bandwidthMeter: DefaultBandwidthMeter? =
                                        BANDWIDTH_METER
                                    val factory = EncryptedFileDataSourceFactory(
                                        cipher,
                                        secret,
                                        iv,
                                        bandwidthMeter
                                    )

                                    if (this@PlayListAudioService.songType == "music_library") {
                                    } else {
                                        val path =
                                            Constants.getAndroidScopedDir().absolutePath + java.io.File.separator + songName + ".mp3"
                                        val audiouri: Uri = Uri.parse(File(path).absolutePath)

                                        val mediaItem = MediaItem.Builder().setUri(audiouri)
                                            .setMimeType("application/x-mpegURL")
                                            .setTag("session").build()

                                        val audioSource: MediaSource = ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
                                        val mediaSource: MediaSource = ClippingMediaSource(
                                            audioSource,
                                            0,
                                            duration
                                        )
                                        currentVolume = mediaPlayer?.volume ?: 0.0f
                                        mediaSources?.addMediaSource(mediaSource)
                                        mediaPlayer?.addListener(this@PlayListAudioService)
                                    }
                                } else {
                                    // Not downloaded: the entry's Url is streamed.
                                    val audiouri: Uri =
                                        Uri.parse(songPreViewUrl!!)
                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL")
                                        .setTag("session").build()

                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)
                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources?.addMediaSource(mediaSource)
                                    currentVolume = mediaPlayer?.volume ?: 0.0f
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // The first entry's name, image and author feed the notification before any track
                // change.
                if (tempJsonArray.length() > 0) {
                    songName = tempJsonArray.getJSONObject(0).optString("Name", "")
                    songImage = tempJsonArray.getJSONObject(0).optString("Image", "")
                    author = tempJsonArray.getJSONObject(0).optString("Author", "")
                }
                // resetPosition true starts the queue at its first window.
                mediaPlayer?.setMediaSource(mediaSources, true)
                mediaPlayer?.prepare()
                if (mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                    canPlay = true
                    try {
                        if (!noisyRegistered) {
                            val receiver = noisyReceiver
                            val filter = noisyIntentFilter
                            if (receiver != null && filter != null) {
                                this@PlayListAudioService.registerReceiver(
                                    receiver,
                                    filter
                                )
                                noisyRegistered = true
                            }
                        }

                    } catch (e: Exception) {

                    }
                    if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mediaPlayer?.setPlayWhenReady(true)
                    }
                }
                // The tick starts once the queue is set, and is scheduled only once per instance.
                timer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*========================    Start Wifi call implementation =============================================*/

    fun updateNotification() {
    }

    /**
     * Starts discovery of live-audio routes; wifiRouteCallback stores the one that gets selected.
     */
    override fun wifiAddCallback() {

        try {
            if (mediaRouter != null) {
                val selectorCategories = ArrayList<String>()
                val category =  "android.media.intent.category.LIVE_AUDIO"

                if (!selectorCategories.contains(category)) {
                    selectorCategories.add(category)
                }

                val b = Bundle()
                b.putStringArrayList("controlCategories", selectorCategories)

                mediaRouter!!.addCallback(MediaRouteSelector.Builder().addControlCategories(selectorCategories).build(), wifiRouteCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun wifiBindRouteSelector(): MediaRouteSelector? {
        return mediaRouteSelector
    }

    /**
     * Ends casting. Both route callbacks are removed, the remote session is ended and the client
     * released. The default route is selected again and the local player gets back the volume kept
     * in currentVolume, undoing wifiPlay's mute.
     */
    override fun wifiEnd() {
        try {
            mediaRouter?.removeCallback(mediaRouterCallback)
            mediaRouter?.removeCallback(wifiRouteCallback)
            if (remotePlaybackClient != null) {
                remotePlaybackClient!!.endSession(null, object : RemotePlaybackClient.SessionActionCallback() {})
            }
            remotePlaybackClient?.release()
            remotePlaybackClient?.stop(null, object : RemotePlaybackClient.SessionActionCallback() {})
            if (mediaRouter != null) {
                val defaultRoute = mediaRouter!!.defaultRoute
                defaultRoute!!.select()
            }
            this.isStreamingEnded = true
            this.isWifiStreaming = false
            this.mediaPlayer?.setVolume(currentVolume)
        } catch (e: Exception) {
            L.print(e.message)
        }
    }
    /**
     * Ends the remote session and stops listening for route selection. The client is kept, so
     * wifiPlay can send the item again.
     */
    override fun wifiPause() {

        try {
            mediaRouter?.removeCallback(mediaRouterCallback)
            if (remotePlaybackClient != null) {
                remotePlaybackClient!!.endSession(null, object : RemotePlaybackClient.SessionActionCallback() {})
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }
    /**
     * Sends the current window's Url to the remote client from position 0. On success the item id
     * is kept for wifiSeekTo and the local player is muted, so the audio comes only from the
     * remote device.
     */
    override fun wifiPlay() {
        try {
            val wifiPlayCallback = object : RemotePlaybackClient.ItemActionCallback() {
                override fun onResult(data: Bundle, sessionId: String,
                                      sessionStatus: androidx.mediarouter.media.MediaSessionStatus?, itemId: String,
                                      itemStatus: androidx.mediarouter.media.MediaItemStatus) {
                    // The request succeeded.
                    songItemId = itemId
                    mediaPlayer?.setVolume(0.0f)
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                    // The request failed.
                }
            }
            val mediaItemMetadata = JSONObject.NULL
            val mediaObj = JSONObject(tempJsonArray!!.get(mediaPlayer?.getCurrentWindowIndex()!!).toString())

            remotePlaybackClient?.play(Uri.parse(mediaObj.getString("Url")), null, null,
                    0L, null, wifiPlayCallback)

        } catch (e: Exception) {
            L.print(e.message)
        }

    }
    /**
     * Repeats playerSeekToPosition on the remote item. Without an item id or a session, the
     * exception is caught and only logged.
     */
    fun wifiSeekTo() {
        try {
            val wifiActionCallback = object : RemotePlaybackClient.ItemActionCallback() {
                override fun onResult(data: Bundle, sessionId: String,
                                      sessionStatus: androidx.mediarouter.media.MediaSessionStatus?, itemId: String,
                                      itemStatus: androidx.mediarouter.media.MediaItemStatus) {
                    // The request succeeded.
                    songItemId = itemId
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                    // The request failed.
                }
            }
            if (remotePlaybackClient != null) {
                val itemId: String? = songItemId
                val position = playerSeekToPosition
                if (itemId == null) {
                    throw IllegalArgumentException("itemId must not be null")
                }
                if (remotePlaybackClient!!.sessionId == null) {
                    throw IllegalStateException("There is no current session.")
                }
                val seekIntent = Intent("android.media.intent.action.SEEK")
                seekIntent.putExtra("android.media.intent.extra.ITEM_POSITION", position)
                remotePlaybackClient!!.seek(itemId, position, null, wifiActionCallback)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    private var actualDuartionInSec = 0
    private var mBuilder: NotificationCompat.Builder? = null

    private var isCloseClicked = false
    private var playbackPosition: Long = 0
}
