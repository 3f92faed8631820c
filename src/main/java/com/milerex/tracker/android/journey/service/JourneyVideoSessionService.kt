package com.milerex.tracker.android.journey.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.prefs

/**
 * Keeps the clock of a journey video session while the screen plays the video. The bound screen
 * registers as the client and gets a timer update every second; MEDIA_PAUSE, MEDIA_PLAY and
 * MEDIA_CLOSE arrive as local broadcasts.
 */
class JourneyVideoSessionService : Service() {

    interface IUpdateTimerOnUI {
        fun playPause(playPause: Boolean)
        fun updateTimer(counter: String, elapsedTime: String, currentPosition: String, currentSongRemainingTime: String)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
    }

    inner class MyBinder : Binder() {
        val service: JourneyVideoSessionService
            get() = this@JourneyVideoSessionService
    }

    companion object {
        @JvmStatic
        var songOnCompleteionReached = false

        @JvmStatic
        var isServiceRunning = false
            private set

        @JvmStatic
        fun getIsServiceRunning(): Boolean = isServiceRunning

        private const val CHANNEL_ID = "journey_video_session"
        private const val NOTIFICATION_ID = 4102
    }

    private val binder = MyBinder()
    private var client: IUpdateTimerOnUI? = null
    private val handler = Handler(Looper.getMainLooper())
    private var sessionStarted = false
    var isPaused = false
    var pausedSeconds = 0
    private var totalSecondsPlayed = 0
    private var totalSecondsToPlay = 0

    private val tick = object : Runnable {
        override fun run() {
            onTick()
            handler.postDelayed(this, 1000)
        }
    }

    private val mediaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "MEDIA_PAUSE" -> {
                    isPaused = true
                    client?.updateUI("media_paused")
                }
                "MEDIA_PLAY" -> {
                    isPaused = false
                    client?.updateUI("media_played")
                }
                "MEDIA_CLOSE" -> {
                    client?.clearSessionScreen("clear_session_screen")
                    endService()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        songOnCompleteionReached = false
        val filter = IntentFilter()
        listOf("MEDIA_PAUSE", "MEDIA_PLAY", "MEDIA_CLOSE").forEach { filter.addAction(it) }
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

    /** Starts the session clock; a second call while running does nothing. */
    fun startSession() {
        if (sessionStarted) return
        sessionStarted = true
        totalSecondsPlayed = 0
        pausedSeconds = 0
        val manual = prefs.songDurationInSecondsSetManually
        totalSecondsToPlay = if (manual > 0) manual else prefs.songDurationInSeconds
        handler.post(tick)
    }

    /** A screen reopened from the notification gets the current clock and play state at once. */
    fun resyncReopenedClient() {
        client?.playPause(!isPaused)
        sendTimer()
    }

    /** Asks for media audio focus again so the video's sound plays on the current output. */
    fun nudgeAudioRoute() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        @Suppress("DEPRECATION")
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun onTick() {
        if (isPaused) {
            pausedSeconds++
            prefs.sessionPausedDurationInSeconds = pausedSeconds
            return
        }
        totalSecondsPlayed++
        prefs.totalSecondsPlayed = totalSecondsPlayed
        sendTimer()
        if (totalSecondsToPlay > 0 && totalSecondsPlayed >= totalSecondsToPlay && !songOnCompleteionReached) {
            songOnCompleteionReached = true
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("end_session"))
        }
    }

    private fun sendTimer() {
        val remaining = if (totalSecondsToPlay > 0) maxOf(totalSecondsToPlay - totalSecondsPlayed, 0) else 0
        client?.updateTimer(format(totalSecondsPlayed), format(remaining), "$totalSecondsPlayed", "$remaining")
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
        sessionStarted = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaReceiver)
        isServiceRunning = false
        client = null
        super.onDestroy()
    }
}
