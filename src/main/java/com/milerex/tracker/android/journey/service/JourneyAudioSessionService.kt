package com.milerex.tracker.android.journey.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs

/**
 * Plays the audio of a journey session and keeps its clock. The bound player screen registers as
 * the client and gets a timer update every second; MEDIA_PAUSE, MEDIA_PLAY, MEDIA_CLOSE,
 * SEEK_TO_POSITION and SET_REPEAT_ONE arrive as local broadcasts.
 */
class JourneyAudioSessionService : Service() {

    interface IUpdateTimerOnUI {
        fun playPause(playPause: Boolean)
        fun updateTimer(counter: String, elapsedTime: String, currentPosition: String, currentSongRemainingTime: String)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
        fun journeyAutoComplete(type: String)
    }

    inner class MyBinder : Binder() {
        val service: JourneyAudioSessionService
            get() = this@JourneyAudioSessionService
    }

    companion object {
        @JvmStatic
        var songOnCompleteionReached = false

        // The route audio is cast to, if any; the player screen mirrors the device volume onto it.
        @JvmStatic
        var mRoute: MediaRouter.RouteInfo? = null

        private var isServiceRunning = false

        @JvmStatic
        fun getIsServiceRunning(): Boolean = isServiceRunning

        private const val CHANNEL_ID = "journey_audio_session"
        private const val NOTIFICATION_ID = 4101
    }

    private val binder = MyBinder()
    private var client: IUpdateTimerOnUI? = null
    private var mediaPlayer: MediaPlayer? = null
    private var bgPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var sessionStarted = false
    private var isPaused = false
    private var totalSecondsPlayed = 0
    private var totalSecondsToPlay = 0
    var pausedSeconds = 0
    var audioFocusRequestInFlight = false

    private val tick = object : Runnable {
        override fun run() {
            onTick()
            handler.postDelayed(this, 1000)
        }
    }

    private val mediaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "MEDIA_PAUSE" -> setPaused(true)
                "MEDIA_PLAY" -> setPaused(false)
                "MEDIA_CLOSE" -> {
                    client?.clearSessionScreen("clear_session_screen")
                    endService()
                }
                // Progress on the seek bar is in seconds.
                "SEEK_TO_POSITION" -> mediaPlayer?.seekTo(intent.getIntExtra("SEEK_PSITION", 0) * 1000)
                "SET_REPEAT_ONE" -> mediaPlayer?.isLooping = prefs.loopEnabled
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        songOnCompleteionReached = false
        val filter = IntentFilter()
        listOf("MEDIA_PAUSE", "MEDIA_PLAY", "MEDIA_CLOSE", "SEEK_TO_POSITION", "SET_REPEAT_ONE").forEach { filter.addAction(it) }
        LocalBroadcastManager.getInstance(this).registerReceiver(mediaReceiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_)
                .setContentTitle(prefs.songName)
                .setOngoing(true)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    fun registerClient(activity: IUpdateTimerOnUI) {
        client = activity
    }

    fun unregisterClient(activity: IUpdateTimerOnUI) {
        if (client === activity) client = null
    }

    /** Starts the stored song and the session clock; a second call while running does nothing. */
    fun startSession() {
        if (sessionStarted) return
        sessionStarted = true
        totalSecondsPlayed = 0
        pausedSeconds = 0
        getCustomDuration()
        if (prefs.songUrl.isNotEmpty()) prepareQuickPlayer(prefs.songUrl)
        handler.post(tick)
    }

    /** The session length: a duration set by hand wins over the song's own duration. */
    fun getCustomDuration() {
        val manual = prefs.songDurationInSecondsSetManually
        totalSecondsToPlay = if (manual > 0) manual else prefs.songDurationInSeconds
    }

    /** Plays the given file path or URL as the session track, replacing the current one. */
    fun prepareQuickPlayer(songPath: String) {
        mediaPlayer?.let { releaseIntervalPlayer(it) }
        mediaPlayer = null
        var player: MediaPlayer? = null
        try {
            player = MediaPlayer()
            mediaPlayer = player.apply {
                setDataSource(songPath)
                isLooping = prefs.songLoopFlag == "Y" || prefs.loopEnabled
                setOnPreparedListener {
                    if (!isPaused) it.start()
                    client?.playPause(!isPaused)
                }
                setOnCompletionListener { onSongCompleted() }
                setOnErrorListener { _, what, extra ->
                    L.print(":// journey audio error $what $extra")
                    LocalBroadcastManager.getInstance(this@JourneyAudioSessionService)
                        .sendBroadcast(Intent("mediaplayer.action.ERROR"))
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player?.release()
            LocalBroadcastManager.getInstance(this@JourneyAudioSessionService)
                .sendBroadcast(Intent("mediaplayer.action.ERROR"))
        }
    }

    /** Plays background music from the given address on a loop beside the session track. */
    fun startBgMusic(uri: Uri) {
        bgPlayer?.let { releaseIntervalPlayer(it) }
        bgPlayer = null
        var player: MediaPlayer? = null
        try {
            player = MediaPlayer()
            bgPlayer = player.apply {
                setDataSource(this@JourneyAudioSessionService, uri)
                isLooping = true
                setOnPreparedListener { if (!isPaused) it.start() }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player?.release()
        }
    }

    private fun setPaused(paused: Boolean) {
        isPaused = paused
        try {
            if (paused) {
                mediaPlayer?.takeIf { it.isPlaying }?.pause()
                bgPlayer?.takeIf { it.isPlaying }?.pause()
            } else {
                mediaPlayer?.start()
                bgPlayer?.start()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun onTick() {
        if (isPaused) {
            pausedSeconds++
            prefs.sessionPausedDurationInSeconds = pausedSeconds
            return
        }
        totalSecondsPlayed++
        prefs.totalSecondsPlayed = totalSecondsPlayed
        val remaining = if (totalSecondsToPlay > 0) maxOf(totalSecondsToPlay - totalSecondsPlayed, 0) else 0
        var position = 0
        var songRemaining = 0
        try {
            mediaPlayer?.let {
                position = it.currentPosition / 1000
                songRemaining = maxOf(it.duration / 1000 - position, 0)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        client?.updateTimer(format(totalSecondsPlayed), format(remaining), "$position", "$songRemaining")
        if (totalSecondsToPlay > 0 && totalSecondsPlayed >= totalSecondsToPlay && !songOnCompleteionReached) {
            songOnCompleteionReached = true
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("end_session"))
            if (prefs.autoCompleteEnabled) client?.journeyAutoComplete("timer")
        }
    }

    private fun onSongCompleted() {
        songOnCompleteionReached = true
        if (prefs.autoCompleteEnabled) {
            client?.journeyAutoComplete("song")
        } else {
            client?.playPause(false)
        }
    }

    // 75 seconds gives "01:15", an hour or more "1:02:05".
    private fun format(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    private fun endService() {
        handler.removeCallbacks(tick)
        mediaPlayer?.let { releaseIntervalPlayer(it) }
        bgPlayer?.let { releaseIntervalPlayer(it) }
        mediaPlayer = null
        bgPlayer = null
        sessionStarted = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        mediaPlayer?.let { releaseIntervalPlayer(it) }
        bgPlayer?.let { releaseIntervalPlayer(it) }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaReceiver)
        isServiceRunning = false
        client = null
        super.onDestroy()
    }
}
