package com.milerex.tracker.android.session

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
class SessionRunningService : Service(), Player.Listener,
    AudioManager.OnAudioFocusChangeListener, IWifiStreaming {

    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String?, elapseCounter: String?,
                        incrementTime: String?, currentSongRemainingTime: String?)
        fun clearSessionScreen(state: String?)
        fun updateUI(state: String?)
        fun playPause(playPause: Boolean)
    }

    companion object {
        private var intent: Intent? = null
        var IsServiceRunning: Boolean = false
        var mRoute: x5.p_2.g_2? = null
        var songOnCompleteionReached: Boolean = false
    }

    //Background Music
    private var backgroundMusicPlayer: ExoPlayer? = null

    fun startBgMusic(uri: Uri) {
        try {
            println("Bgsongurl $uri")

            // A player that is already set to play is reused and only its queue is reset.
            // Otherwise any old player is released and a new one is built with load control from
            // the current network latency.
            if (backgroundMusicPlayer?.playWhenReady == true) {
                // Player already running — clear the queue
                bgMediaSource.clear()
                backgroundMusicPlayer?.setMediaSource(bgMediaSource, true)
                backgroundMusicPlayer?.prepare()
            } else {
                // Fresh player setup
                val latency = NetworkLatency.currentLatency
                // Release the previous instance before replacing it so two background players
                // never run at once.
                safeStopRelease(backgroundMusicPlayer)
                backgroundMusicPlayer = ExoPlayer.Builder(this)
                    .setTrackSelector(DefaultTrackSelector(this))
                    .setLoadControl(latency.createLoadControl())
                    .setHandleAudioBecomingNoisy(true)
                    .build()
            }

            val dataSourceFactory = i4.p_2.a_2(this)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .setTag("session")
                        .build()
                )
            // Clearing before adding keeps exactly one item in the shared source, so repeated
            // calls never queue tracks one after another.
            bgMediaSource.clear()
            bgMediaSource.addMediaSource(mediaSource)
            // Passing true resets the position, so the new track starts from the beginning.
            backgroundMusicPlayer?.setMediaSource(bgMediaSource, true)
            backgroundMusicPlayer?.prepare()

            // Playback starts only on a full or transient focus gain. On any other result the
            // player stays prepared but silent.
            requestAudioFocusOffMainThread { focus ->
                if (focus == AudioManager.AUDIOFOCUS_GAIN ||
                    focus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                    // A volume chosen by the user wins over the stored vocal volume. When
                    // background music is not allowed, the base is 0.01. The product is clamped to
                    // 0..1: if the relative level were 0.5, a vocal volume of 0.8 gives 0.4, and
                    // any product above 1 becomes 1.
                    val vocalVol = if (prefs.getAllowBackgroundMusic() == "Y")
                        pendingVocalVolume ?: prefs.getVocalVolume() else 0.01f
                    // Set background music relative to the vocal song volume (Mute mode keeps BG off)
                    val bgVol = if (Constants.isMuteModeActive) 0f
                        else (vocalVol * Constants.SESSION_BG_RELATIVE_LEVEL).coerceIn(0f, 1f)
                    backgroundMusicPlayer?.volume = bgVol
                    backgroundMusicPlayer?.playWhenReady = true
                    // A session track that has already ended is restarted from its default
                    // position. An idle or still-running track is left alone.
                    mediaPlayer?.let { session ->
                        if (session.playbackState != Player.STATE_IDLE) {
                            if (session.playbackState == Player.STATE_ENDED) {
                                session.seekToDefaultPosition()
                                session.playWhenReady = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var mediaPlayer: ExoPlayer? = null
    var isPaused: Boolean = false
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private var AutoCompleteFlag: Boolean = false
    private var isSongDownloded: Boolean = false
    var songUrl: String? = null

    private var mediaRouter: x5.p_2? = null
    private var mediaRouteSelector: x5.o_2? = null
    private val mediaRouterCallback = object : x5.p_2.a_2() {}
    private var remotePlaybackClient: x5.g0_2? = null

    private var newSeconds: Int = 0
    private var newMin: Int = 0
    private var newhrs: Int = 0
    private var tTime: String? = null

    private var currentVolume : Float = 0f

    // Volume chosen by the user; used instead of the stored vocal volume when set.
    private var pendingVocalVolume: Float? = null

    private var bgMediaSource = ConcatenatingMediaSource()

    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    var isStreaming: Boolean = false
    var isStreamingEnded: Boolean = false

    fun startSession() {
        serviceScope.launch {
            try {
                logState("startSession-entry")
                val userToken = withContext(Dispatchers.IO) { prefs.getUserToken() }
                // This check runs before any state is reset, so a refused start leaves the
                // counters untouched.
                if (SessionAuthGate.shouldRefuseSessionStart(userToken)) {
                    teardownForStop("startSession with no signed-in user")
                    return@launch
                }
                // Reopening a running session only refreshes the UI
                if (hasStarted && IsServiceRunning) {
                    logState("startSession-guard-return (reopen, no restart)")
                    iUpdateTimerOnUI?.updateUI(if (isPaused) "media_paused" else "media_played")
                    return@launch
                }
                // Counters and flags are reset before the duration is chosen, so every new session
                // counts from zero.
                IsServiceRunning = true
                AutoCompleteFlag = false
                isPaused = false
                setLiteAudioEndHandled(false)
                totalSecondsPlayed = 0
                pausedSeconds = 0
                newSeconds = 0
                newMin = 0
                newhrs = 0
                tTime = null
                prefs.setAutoCompleteBolFlag(false)
                // Only a "home" caller uses the manually set duration. A missing intent, a missing
                // extra or any other caller uses the custom duration.
                if (intent != null) {
                    if (intent!!.hasExtra("from_class")) {
                        if (intent!!.getStringExtra("from_class").equals("home", ignoreCase = true)) {
                            totalSecondsToPlay = prefs.getSongDurationInSecondsSetManually()
                        } else {
                            getCustomDuration()
                        }
                    } else {
                        getCustomDuration()
                    }
                } else {
                    getCustomDuration()
                }
                if (intent != null && intent!!.action == "STARTFOREGROUND_ACTION") {
                    val songName = prefs.getSongName()
                    // The directory listing runs on IO. A null listing becomes an empty set, so
                    // the song counts as not downloaded.
                    val downloadedSongsNames = withContext(Dispatchers.IO) {
                        Constants.androidScopedDir.list()?.toHashSet() ?: HashSet()
                    }
                    isSongDownloded = downloadedSongsNames.contains("$songName.mp3")
                    songUrl = prefs.getSongUrl()
                    // A null or blank URL marks the session as quick start. The trim also strips
                    // control characters below the space.
                    if (songUrl != null) {
                        if (songUrl!!.trim { it <= ' ' } == "") {
                            prefs.setIsThisQuickStartSession(true)
                        }
                    } else {
                        prefs.setIsThisQuickStartSession(true)
                    }
                    val songCategory = prefs.getSongCategory()
                    // Music library songs always play from their stored URL, as if downloaded.
                    if (songCategory != null && songCategory == "music_library") {
                        isSongDownloded = true
                    }
                    startTickerIfNeeded()
                    if (prefs.getAllowBackgroundMusic().equals("Y")) {
                        mediaPlayer?.volume = pendingVocalVolume ?: prefs.getVocalVolume()
                    }
                    // Silence-type names and a quick start with no URL play nothing and leave the
                    // player null.
                    if (!songName.equals("Silent", ignoreCase = true)
                        && !songName.equals("Silence", ignoreCase = true)
                        && !songName.equals("none", ignoreCase = true)
                        && !prefs.getSongCategory().equals("Silence", ignoreCase = true)
                        && !(prefs.getIsThisQuickStartSession() && songUrl.isNullOrEmpty())
                        && songName != "None") {
                        try {
                            if (isSongDownloded) {
                                if (prefs.getSongCategory() == "music_library") {
                                    val librarySongUrl = prefs.getSongUrl()
                                    // An empty library URL plays nothing.
                                    if (librarySongUrl.length > 0) {
                                        playDownloadedSong(librarySongUrl)
                                    }
                                } else {
                                    val absolutePath = File(Constants.androidScopedDir.absolutePath
                                            + File.separator + songName + ".mp3").absolutePath
                                    playDownloadedSong(absolutePath)
                                }
                            } else if (isNetworkAvailable(this@SessionRunningService)) {
                                if (!prefs.getIsThisQuickStartSession() && !songUrl.isNullOrEmpty()) {
                                    preparePlayer()
                                } else {
                                    initializePlayer()
                                    mediaSource.clear()
                                }
                            } else if (prefs.getIsThisQuickStartSession()) {
                                preparePlayer()
                            }
                        } catch (e: Exception) {
                            L.m("play", "mye" + e.message)
                            e.printStackTrace()
                        }
                    } else {
                        mediaPlayer = null
                    }
                } else if (intent != null && intent!!.action == "STOPFOREGROUND_ACTION") {
                    if (isNetworkAvailable(this@SessionRunningService)) {
                        prefs.setSessionEndTime(deviceTimeStamp)
                        c4.a_2.b(this@SessionRunningService).d(Intent("MEDIA_CLOSE"))
                        SessionInitializeTask(prefs.getUserToken(),
                            deviceTimeStamp,
                            prefs.getTotalSecondsPlayed().toString()).execute()
                    } else {
                        c4.a_2.b(this@SessionRunningService).d(Intent("MEDIA_CLOSE"))
                        prefs.setSessionEndTime(deviceTimeStamp)
                        val notesIntent = Intent(this@SessionRunningService, NotesSubmitActivity::class.java)
                        // NEW_TASK is required to start an activity from a service context.
                        notesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(notesIntent)
                    }
                    // The service is stopped after either branch.
                    stopSelfAfterPrefsFlush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun wifiAddCallback() {
        try {
            mediaRouter?.a(mediaRouteSelector!!, mediaRouterCallback, 4)
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun wifiBindRouteSelector(): x5.o_2? {
        return mediaRouteSelector
    }

    override fun wifiEnd() {
        try {
            mediaRouter?.j(mediaRouterCallback)
            remotePlaybackClient?.b(object : x5.g0_2.d_2() {})
            remotePlaybackClient?.e()
            remotePlaybackClient?.a(object : x5.g0_2.c_2() {})

            // This runs only when a router exists.
            if (mediaRouter != null) {
                x5.p_2.c()!!.l(true)
            }

            isStreamingEnded = true
            isStreaming = false

            // The vocal volume is restored to the value held in currentVolume once streaming ends.
            mediaPlayer?.volume = currentVolume
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

}
