package com.milerex.tracker.android.wisdom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerNotificationManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Plays a wisdom talk as a timed session. WisdomTimerTask counts the played seconds once a second
 * and ends the session when the talk's length is reached; the screen follows through
 * IUpdateTimerOnUI and drives the service with the MEDIA_PLAY / MEDIA_PAUSE / AutoComplete_ON /
 * AutoComplete_OFF / SESSION_DISSCARD broadcasts.
 */
@UnstableApi
class WisdomRunningService : Service(), Player.Listener {

    interface IUpdateTimerOnUI {
        fun onPlayClick()
        fun onPauseClick()
        fun updateTimer(counter: String?, elapsedTime: String?)
        fun updateUI(state: String?)
        fun clearSessionScreen(state: String?)
        fun playPause(playPause: Boolean)
    }

    inner class MyBinder : Binder() {
        val service: WisdomRunningService
            get() = this@WisdomRunningService
    }

    companion object {
        var songOnCompleteionReached = false
        var IsServiceRunning = false
        private const val NOTIFICATION_ID = 124
        private const val CHANNEL_ID = "wisdom_session"
    }

    private val mBinder = MyBinder()
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())

    var mediaPlayer: ExoPlayer? = null
    var intervalPlayer: MediaPlayer? = null
    var playerNotificationManager: PlayerNotificationManager? = null
    var mBuilder: NotificationCompat.Builder? = null
    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    var timer: Timer? = null

    var isTimerRunning = false
    var isPaused = false
    var isActuallyPlaying = false
    var repeatingOne = false
    var sessionEnding = false
    var AutoCompleteFlag = false

    var newSeconds = 0
    var newMin = 0
    var tTime = "00:00"
    var elapsedTime = "00:00"
    var totalSecondsPlayed = 0L
    var totalSecondsToPlay = 0L
    var pausedSeconds = 0

    private var songName: String = ""
    private var sessionStarted = false
    private var receiversRegistered = false

    private val mediaPlayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isPaused = false
            mediaPlayer?.play()
            iUpdateTimerOnUI?.updateUI("media_played")
        }
    }

    private val mediaPauseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isPaused = true
            mediaPlayer?.pause()
            iUpdateTimerOnUI?.updateUI("media_paused")
        }
    }

    private val autoCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AutoCompleteFlag = intent.action == "AutoComplete_ON"
            prefs.autoCompleteBolFlag = AutoCompleteFlag
        }
    }

    private val discardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopSelfAfterPrefsFlush()
        }
    }

    override fun onBind(intent: Intent): IBinder = mBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            songName = intent.getStringExtra("SONG_NAME") ?: prefs.songName
            startForegroundNotification()
        }
        return START_NOT_STICKY
    }

    private fun startForegroundNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Wisdom session", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music_icon)
            .setContentTitle(songName)
            .setContentText(tTime)
            .setOngoing(true)
        mBuilder = builder
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, builder.build(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
        )
        IsServiceRunning = true
    }

    fun registerClient(client: IUpdateTimerOnUI) {
        iUpdateTimerOnUI = client
    }

    fun unregisterClient(client: IUpdateTimerOnUI) {
        if (iUpdateTimerOnUI === client) iUpdateTimerOnUI = null
    }

    /** Starts playback and the one-second timer; a second call while running does nothing. */
    fun startSession() {
        if (sessionStarted) return
        sessionStarted = true
        songOnCompleteionReached = false
        AutoCompleteFlag = prefs.autoCompleteBolFlag
        totalSecondsToPlay = prefs.songDurationInSeconds.toLong()
        registerReceivers()
        val player = ExoPlayer.Builder(this).build()
        player.addListener(this)
        player.setMediaItem(MediaItem.fromUri(prefs.songUrl))
        player.prepare()
        player.playWhenReady = true
        mediaPlayer = player
        isTimerRunning = true
        timer = Timer("wisdom-session", true).also {
            it.scheduleAtFixedRate(WisdomTimerTask(this, mainHandler), 1000L, 1000L)
        }
    }

    private fun registerReceivers() {
        if (receiversRegistered) return
        val lbm = LocalBroadcastManager.getInstance(this)
        lbm.registerReceiver(mediaPlayReceiver, IntentFilter("MEDIA_PLAY"))
        lbm.registerReceiver(mediaPauseReceiver, IntentFilter("MEDIA_PAUSE"))
        lbm.registerReceiver(autoCompleteReceiver, IntentFilter("AutoComplete_ON"))
        lbm.registerReceiver(autoCompleteReceiver, IntentFilter("AutoComplete_OFF"))
        lbm.registerReceiver(discardReceiver, IntentFilter("SESSION_DISSCARD"))
        receiversRegistered = true
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isActuallyPlaying = isPlaying
        iUpdateTimerOnUI?.playPause(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ENABLE_PLAY_MODE"))
        }
    }

    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
        DebugLog.print(error.message)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("mediaplayer.action.ERROR"))
    }

    /** Plays the chosen ending bell; the session finishes when it ends (or cannot play). */
    fun playEndingBellFreomRaw(endingBellRefName: String) {
        serviceScope.launch(Dispatchers.IO) { playEndingBell(this@WisdomRunningService, endingBellRefName) }
    }

    /** Ends the session after the ending bell, the same way as a session without one. */
    fun finishAfterEndingBell() {
        iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
        prefs.sessionEndTime = deviceTimeStamp
        if (AutoCompleteFlag) {
            val intent = Intent(this, SessionConfirmationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("from_class", "individual_session")
            intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
            startActivity(intent)
        }
    }

    fun saveValuesRuningValuesInPrefence() {
        prefs.totalSecondsPlayed = totalSecondsPlayed.toInt()
        prefs.sessionPausedDurationInSeconds = pausedSeconds
    }

    fun stopSelfAfterPrefsFlush() {
        saveValuesRuningValuesInPrefence()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        isTimerRunning = false
        timer?.cancel()
        timer = null
        playerNotificationManager?.setPlayer(null)
        mediaPlayer.safeStopRelease()
        mediaPlayer = null
        try {
            intervalPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intervalPlayer = null
        if (receiversRegistered) {
            val lbm = LocalBroadcastManager.getInstance(this)
            lbm.unregisterReceiver(mediaPlayReceiver)
            lbm.unregisterReceiver(mediaPauseReceiver)
            lbm.unregisterReceiver(autoCompleteReceiver)
            lbm.unregisterReceiver(discardReceiver)
            receiversRegistered = false
        }
        serviceScope.cancel()
        IsServiceRunning = false
        super.onDestroy()
    }
}
