package com.milerex.tracker.android.playlist

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Plays a playlist session in the foreground and pushes song and timer state to whichever screen
 * registered last through IUpdateTimerOnUI.
 */
@UnstableApi
class PlayListAudioService : Service(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener, Player.Listener, IWifiStreaming {


    interface IUpdateTimerOnUI {
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun updateTimer(
            counter: String,
            elapsedTime: String,
            incrementTime: String,
            currentSongRemainingTime: String
        )

        fun updateSongDetails(type: String, bundle: Bundle)
        fun playPause(playPause: Boolean)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
    }

    internal var mediaPlayer: ExoPlayer? = null
    internal var isPaused: Boolean = false
    lateinit var songJsonArray: JSONArray
    lateinit var previousSongJsonObject: JSONObject
    var tempJsonArray: JSONArray = JSONArray()
    var songItemId: String = ""
    lateinit var PlaylistId: String
    internal var pausedSeconds: Int = 0
    internal var setDurationInCreaments: Int = 0

    internal var songPreViewUrl: String? = null
    internal var isLoopingSong: Boolean = false
    internal var isMoveToPreviousSong: Boolean = false
    internal var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    internal var endLoopingTimeInSec: Int = 0
    internal var canPlay: Boolean = false
    internal var isStreamPlaying = false
    internal var disconnectedPreviously: Boolean = false
    internal var alreadyCompleted: Boolean = false
    internal var beginSessionPref: SharedPreferences? = null
    private var mediaRouter: x5.p_2? = null
    private var mediaRouteSelector: x5.o_2? = null
    var remotePlaybackClient: x5.g0_2? = null
    private var playerNotificationManager: v5.v_2? = null
    var hasStarted = false
    var currentVolume: Float = 0.toFloat()
    internal var totalSecondsPlayed = 0
    internal var moveOneSongBak = false


    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null
    private var currentPos = 0
    @Volatile
    private var lastStartId: Int = 0
    private var intent: Intent? = null
    private var isStreaming = false
    private var connectionResumed: Boolean = false
    private var lbmReceiversRegistered = false
    @Volatile private var serviceDestroyed = false
    @Volatile private var sessionStopGeneration: Int = 0

    companion object {
        private var IsServiceRunning = false
        private var songOnCompleteionReached = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ensureForegroundNow()
        this.intent = intent
        serviceDestroyed = false
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            // The counter changes only for a foreground start action; other start commands leave
            // it as it is.
            ++sessionStopGeneration
        }
        lastStartId = startId
        L.m("play", "onStartCommand service  ")
        songOnCompleteionReached = false
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            showNotification()
        }

        // The flag is set only after every registration succeeds, so a failure part way through
        // leaves it false and the next start command tries again.
        if (!lbmReceiversRegistered) {
            try {
                c4.a_2.b(this)
                    .c(onAutoCompleteOFF, IntentFilter("PlayListAutoComplete_OFF"))
                c4.a_2.b(this)
                    .c(onAutoCompleteOn, IntentFilter("PlayListAutoComplete_ON"))
                c4.a_2.b(this)
                    .c(onPlayClicked, IntentFilter("MEDIA_PLAY"))
                c4.a_2.b(this)
                    .c(onPauseClicked, IntentFilter("MEDIA_PAUSE"))
                c4.a_2.b(this)
                    .c(onCloseClicked, IntentFilter("MEDIA_CLOSE"))
                c4.a_2.b(this)
                    .c(selectNextSongReceiver, IntentFilter("select_next_song"))
                c4.a_2.b(this).c(
                    selectPreviousSongReceiver,
                    IntentFilter("select_previous_song")
                )
                c4.a_2.b(this)
                    .c(setRepeatingOneReceiver, IntentFilter("SET_REPEAT_ONE"))
                c4.a_2.b(this).c(seekPosition, IntentFilter("SEEK_TO_POSITION"))
                c4.a_2.b(this).c(volumeControl, IntentFilter("VOLUME_CONTROL"))
                c4.a_2.b(this).c(forceStopService, IntentFilter("FORCE_STOP_PLAYLISTSERVICE"))
                lbmReceiversRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        try {
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            mCipher?.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)

            // This shares the try block with the cipher setup, so a cipher failure skips this
            // read. A null beginSessionPref throws here and is caught, and PlaylistId is then not
            // assigned by this call.
            PlaylistId = (beginSessionPref?.getString("PlayListID", ""))!!
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        if (mediaPlayer != null) {
            try {
                // The player's window index is used as an index into tempJsonArray. An index out
                // of range throws, and the catch below skips the UI update.
                val s = tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString()
                val songJsonObject = JSONObject(s)

                var songName = ""
                var songDuration: Long = 0
                var actualDuration: Long = 0
                try {
                    songName = songJsonObject.getString("Name")
                    // Duration is expected as "m:ss", for example "12:30" is 720 + 30 = 750
                    // seconds. If it is not in that form, the fallback reads the whole string as
                    // seconds, for example "750". If both fail, the value stays 0.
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

                // ActualDuration has no fallback. A value that is not "m:ss" throws here and skips
                // the UI update.
                val minutes = songJsonObject.getString("ActualDuration").split(":")
                    .toTypedArray()[0]
                val seconds = songJsonObject.getString("ActualDuration").split(":")
                    .toTypedArray()[1]
                actualDuration = ((TimeUnit.MINUTES.toSeconds(minutes.toLong()) + (seconds.toLong())))

                var duration: String
                // The screen shows the shorter of the two. For example, Duration "20:00" (1200)
                // and ActualDuration "12:30" (750) give "750".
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

            // The selector is only evaluated when mediaRouter is non-null. A null selector then
            // throws and is only logged.
            mediaRouter?.a(
                mediaRouteSelector!!,
                mediaRouterCallback, 4
            )
        } catch (e: Exception) {

            L.print(e.message)
        }

        L.m("play", "Return sticky")
        // After a kill, the system may restart a sticky service with a null intent, which is why
        // the action checks above use intent?.
        return START_STICKY

    }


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
            // This runs even when onDestroy throws, so foreground state is dropped and a stop is
            // still requested.
            stopSelfAfterPrefsFlush(checkDestroyed = false)
            resetSessionValues()
        }
    }


    override fun onTracksChanged(tracks: Tracks) {
        L.print(":// Override onTracksChanged " + mediaPlayer?.currentWindowIndex.toString())

        try {
            // A track whose Duration is longer than its ActualDuration loops until Duration. For
            // example, Duration "10:00" and ActualDuration "3:00" set endLoopingTimeInSec to 600
            // and start looping.
            if (!isLoopingSong) {
                val songJsonObject =
                    JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())

                val type = songJsonObject.optString("Type", "")
                // Silence items are never looped
                if (!type.equals("Silence", ignoreCase = true)) {
                    try {
                        val seconds = TimeUnit.MINUTES
                            .toSeconds(songJsonObject.get("ActualDuration").toString().split(":").toTypedArray()[0].toLong()) +
                                (songJsonObject.get("ActualDuration").toString().split(":").toTypedArray()[1].toLong())

                        val songDuration = TimeUnit.MINUTES
                            .toSeconds(songJsonObject.get("Duration").toString().split(":").toTypedArray()[0].toLong()) +
                                (songJsonObject.get("Duration").toString().split(":").toTypedArray()[1].toLong())

                        // This is assigned even when the track does not loop. A parse failure
                        // leaves both values unchanged.
                        endLoopingTimeInSec = songDuration.toInt()
                        if (songDuration > seconds) isLoopingSong = true
                    } catch (e: Exception) {

                    }

                }
            } else {
                // While looping, a track change marks a move to the previous song, unless
                // moveOneSongBak was set. In that case the flag is used up once instead.
                if (!moveOneSongBak)
                    isMoveToPreviousSong = true
                else
                    moveOneSongBak = false
            }

            if (remotePlaybackClient?.g != null){
                wifiPlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs even when the block above threw.
        calculateSongSelection()
    }

    fun playAgain() {
        com.facebook.n_2.a(currentPos, "PLAY AGAIN seek to ", "play")
        connectionResumed = true
        isStreaming = true
        isStreamPlaying = true
        isPaused = false
        // The old player is released before a new one is built, so only one instance exists at a
        // time.
        if (mediaPlayer != null) {
            playerNotificationManager?.c(null)
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
        }
        try {
            initializePlayer()

            this.songPreViewUrl!!.startsWith("https")

            val songUri = Uri.parse(this.songPreViewUrl!!)

            val userAgentBuilder = i4.q_2.a_2()
            userAgentBuilder.b = Util.getUserAgent(this, "Sattva")

            val httpRequestFactory = userAgentBuilder
            val mediaDataSourceFactory = i4.p_2.a_2(this, httpRequestFactory)
            val mediaItem =
                MediaItem.Builder().setUri(songUri).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session")
                    .build()
            val mediaSource =
                ProgressiveMediaSource.Factory(
                    mediaDataSourceFactory
                ).createMediaSource(mediaItem)

            // resetPosition is true, so the new source starts from its default position;
            // currentPos is only logged.
            mediaPlayer?.setMediaSource(mediaSource, true)
            mediaPlayer?.prepare()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun refreshUIForClient() {
        var currentWindow = 0
        try {
            if (mediaPlayer != null) {
                // Without a player the index stays 0. The bounds check below guards an empty or
                // shorter list.
                currentWindow = mediaPlayer?.currentWindowIndex!!
            }
            if (currentWindow < tempJsonArray.length()) {
                val songJsonObject =
                    JSONObject(tempJsonArray.get(currentWindow).toString())
                calculateSongPosition(songJsonObject)
            }
            // A null player reports paused.
            iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun registerClient(activity: Activity) {
        // This throws ClassCastException if the activity does not implement the interface. The
        // listener is assigned before the second cast, so it stays set even if that cast fails.
        iUpdateTimerOnUI = activity as (IUpdateTimerOnUI)
        (activity as PlayListSessionActivity).setUpStreaming(this)
    }

    fun registerClientHome(activity: Activity) {
        iUpdateTimerOnUI = activity as (IUpdateTimerOnUI)
        (activity as Home).setUpStreaming(this)
    }


    private val forceStopService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("session_paused", "forceStopService start")
            // This calls onDestroy directly. It does not itself request the service stop.
            onDestroy()
            L.m("session_paused", "forceStopService end")
        }
    }

    override fun saveConnectedDevice(deviceId: String) {
        val preferences = getSharedPreferences("WiFiStreamingPrefs", Context.MODE_PRIVATE)
        val editor = preferences!!.edit()
        editor.putString("LAST_DEVICE_ID", deviceId).putBoolean("LAST_DEVICE_CONNECTED", true)
        // apply writes asynchronously, so the stored device may not be on disk yet if the process
        // dies at once.
        editor.apply()
    }

}
