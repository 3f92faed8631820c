package com.milerex.tracker.android.session

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import c4.a_2
import com.facebook.p_2
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.storeSession
import java.util.HashMap
import kotlin.text.x
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays the session audio and the background music, pauses for phone calls, and tracks played and
 * paused seconds in prefs.
 */
@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {
    private var mediaPlayer: ExoPlayer? = null
    private var backgroundMusicPlayer: ExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var telephonyManager: TelephonyManager? = null
    private var telephonyCallback: TelephonyCallback? = null
    private var legacyPhoneStateListener: PhoneStateListener? = null
    /**
     * Once set, resumeTickerForResumedSession returns early and leaves the running counters alone.
     */
    private var hasStarted = false
    private var currentVolume = 0.0f
    private var totalSecondsPlayed = 0
    private var pausedSeconds = 0
    private var totalSecondsToPlay = 0
    /**
     * Added to totalSecondsPlayed when the final values are saved, e.g. 600 stored + 300 played =
     * 900.
     */
    private var previouslyStoredSessionInSeconds = 0
    private var newSeconds = 0
    private var newMin = 0
    private var newhrs = 0
    private var tTime: String? = null
    var isPaused = false
        private set
    private var networkCallbackRegistered = false
    private var connectivityManager: ConnectivityManager? = null
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private var persistVolumesJob: Job? = null
    /**
     * Counts every progress-save call, so prefs are written only on the 5th, 10th, 15th call and
     * so on.
     */
    private var prefsSaveTickCount = 0
    /**
     * When set, this takes precedence over prefs.ambientVolume, so a change the debounce has not
     * yet persisted is still applied.
     */
    private var pendingAmbientVolume: Float? = null
    private var forceStopReceiverRegistered = false
    private lateinit var forceStopService: BroadcastReceiver
    private var playbackPosition = 0L
    private var journeyid: String? = null

    /**
     * Companion fields are static, so they outlive any single instance of this service.
     */
    companion object {
        private var intent: Intent? = null
        var songOnCompleteionReached = false
        var IsServiceRunning = false
        var mRoute: x5.p_2.g_2? = null
    }

    // Call states: 0 = idle, 1 = ringing, 2 = off-hook
    @SuppressLint("MissingPermission")
    private fun registerCallStateListener() {
        try {
            if (this.telephonyManager == null) {
                this.telephonyManager = getSystemService("phone") as TelephonyManager
            }
            // Without READ_PHONE_STATE nothing is registered, and playback is not paused for
            // calls.
            if (checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                if (Build.VERSION.SDK_INT >= 31) {
                    // The null check keeps repeated calls from registering a second callback.
                    if (this.telephonyCallback == null) {
                        this.telephonyCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                            override fun onCallStateChanged(state: Int) {
                                if (state == 0) {
                                    // Resumes only if a ringing or off-hook state was seen since
                                    // the last idle and playback is still paused.
                                    if (inCall && isPaused) {
                                        mediaPlay()
                                        p_2.a("CALL_STATE_PLAY_MEDIA", a_2.b(this@SessionRunningService))
                                    }
                                    // Cleared on every idle, so a later idle state never resumes
                                    // playback.
                                    inCall = false
                                    return
                                }
                                // Ringing and then off-hook both pause, so a single call can pause
                                // twice.
                                if (state == 1 || state == 2) {
                                    inCall = true
                                    mediaPause()
                                    p_2.a("CALL_STATE_PAUSE_MEDIA", a_2.b(this@SessionRunningService))
                                }
                            }
                        }
                        // Callbacks run on the main executor, so the media calls happen on the
                        // main thread.
                        this.telephonyManager?.registerTelephonyCallback(mainExecutor, this.telephonyCallback!!)
                    }
                } else if (this.legacyPhoneStateListener == null) {
                    val listener = object : PhoneStateListener() {
                        override fun onCallStateChanged(state: Int, incomingNumber: String) {
                            if (state == 0) {
                                if (inCall && isPaused) {
                                    mediaPlay()
                                    p_2.a("CALL_STATE_PLAY_MEDIA", a_2.b(this@SessionRunningService))
                                }
                                inCall = false
                            } else if (state == 1 || state == 2) {
                                inCall = true
                                mediaPause()
                                p_2.a("CALL_STATE_PAUSE_MEDIA", a_2.b(this@SessionRunningService))
                            }
                        }
                    }
                    // Kept so that the null check above prevents registering the listener again.
                    this.legacyPhoneStateListener = listener
                    // 32 = PhoneStateListener.LISTEN_CALL_STATE
                    this.telephonyManager?.listen(listener, 32)
                }
            }
        } catch (e: Exception) {
            // Any failure is swallowed, and the service carries on without call handling.
            e.printStackTrace()
        }
    }

    private fun registerForceStopReceiver() {
        if (this.forceStopReceiverRegistered) return
        try {
            // One receiver handles both the force-stop and the journey-stop actions.
            a_2.b(this).c(this.forceStopService, IntentFilter("FORCE_STOP_SERVICE"))
            a_2.b(this).c(this.forceStopService, IntentFilter("STOP_SESSION_SERVICE_FOR_JOURNEY"))
            // Set only after both registrations succeed.
            this.forceStopReceiverRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerNetworkCallbackIfNeeded() {
        try {
            if (this.networkCallbackRegistered) return
            this.connectivityManager = getSystemService("connectivity") as ConnectivityManager
            this.connectivityManager?.registerDefaultNetworkCallback(this.networkCallback)
            this.networkCallbackRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Requests audio focus on the IO dispatcher and hands the result (0 on failure) back on the main thread
    private fun requestAudioFocusOffMainThread(onResult: (Int) -> Unit) {
        serviceScope.launch(Dispatchers.IO) {
            val result = runCatching {
                audioManager.requestAudioFocus(this@SessionRunningService, 3, 1)
            }.getOrDefault(0)
            // Switches back to the main thread, so onResult can touch the players.
            withContext(Dispatchers.Main.immediate) {
                onResult(result)
            }
        }
    }

    private fun resumeTickerForResumedSession() {
        try {
            // Never reseeds the counters once the ticker has started.
            if (this.hasStarted) return
            // For example, playbackPosition 125000 ms gives 125 s.
            var resumeSec = (this.playbackPosition / 1000L).toInt()
            if (resumeSec <= 0) {
                // With no player position, falls back to the progress last stored in prefs.
                resumeSec = prefs.totalSecondsPlayed
            }
            // Seeds only when nothing has been counted yet. For example, 3725 s gives 1 h, 2 min
            // and 5 s.
            if (resumeSec > 0 && this.totalSecondsPlayed == 0) {
                this.totalSecondsPlayed = resumeSec
                this.newhrs = resumeSec / 3600
                val i = resumeSec % 3600
                this.newMin = i / 60
                this.newSeconds = resumeSec % 60
            }
            // The ticker starts even when resumeSec is 0.
            startTickerIfNeeded()
            logState("resumeTickerForResumedSession resumeSec=$resumeSec")
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    private fun routeChangeListener() {
        AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
    }

    private fun saveValuesInPrefence() {
        try {
            // Store combined session duration for backward compatibility
            val combined = previouslyStoredSessionInSeconds + totalSecondsPlayed
            prefs.totalSecondsPlayed = combined
            // If tTime is null, this throws into the catch, and only the combined total has been
            // written.
            prefs.sessionDurationInFormatHH_MM_SS = tTime!!
            prefs.sessionCompletedBoolFlag = true
            prefs.sessionPausedDurationInSeconds = pausedSeconds
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Save current currentSessionSeconds + pausedDuration in prefs, and do it only every x sec, to avoid frequent save to prefs
    private fun saveValuesRuningValuesInPrefence() {
        prefsSaveTickCount++
        if (prefsSaveTickCount % 5 != 0) return // With 1sec interval will save ervery 5sec
        val currentSessionSeconds = totalSecondsPlayed
        // A null duration is still saved, together with the seconds.
        val formattedDuration = tTime ?: ""
        prefs.savePlaybackProgress(currentSessionSeconds, formattedDuration, pausedSeconds)
    }

    // Debounces volume persistence: only the last change within 400 ms is saved
    private fun schedulePersistVolumes() {
        val job = this.persistVolumesJob
        if (job != null) {
            job.cancel()
        }
        this.persistVolumesJob = serviceScope.launch {
            // A newer change during this delay cancels the job, so only the last value is
            // persisted.
            delay(400L)
            persistPendingVolumes()
        }
    }

    private fun sessionAutoCompleteWithoutNetwork() {
        try {
            val values = HashMap<String, Any>()
            values["StartTime"] = prefs.sessionStartTime
            values["EndTime"] = prefs.sessionEndTime
            values["StartHeartRate"] = prefs.hearRateStartValue
            values["EndHeartRate"] = prefs.hearRateEndValue
            values["StartMood"] = prefs.emojiStartMood
            values["EndMood"] = prefs.emojiEndMood
            // prefs.totalSecondsPlayed holds the combined total stored by saveValuesInPrefence.
            val valDuration = "" + prefs.totalSecondsPlayed
            values["Duration"] = getDurationValue(valDuration)
            values["Notes"] = prefs.sessionEndTime
            values["Location"] = prefs.city
            values["Latitude"] = prefs.latitude
            values["Longitude"] = prefs.longitude
            values["SessionId"] = prefs.sessionId
            // The music keys are always present and are left empty in the QuickPlay_SESSION case.
            if (!x(prefs.songCategory, "QuickPlay_SESSION")) {
                values["MusicId"] = prefs.songId
                values["MusicType"] = prefs.songName
                values["MusicCategory"] = prefs.songCategory
            } else {
                values["MusicId"] = ""
                values["MusicType"] = ""
                values["MusicCategory"] = ""
            }
            // The session is stored before any screen is launched.
            storeSession(values)
            // Precedence: the notes screen when an FTQ flag is set and the network is up, then
            // journey feedback when journeyid is non-empty, otherwise confirmation.
            if ((prefs.FTQ_StateOfMindBolFlag || prefs.FTQ_HeartRateBolFlag) && isNetworkAvailable(this)) {
                val initiateSessionEndIntent = Intent(this, NotesSubmitActivity::class.java)
                initiateSessionEndIntent.addFlags(268435456)
                initiateSessionEndIntent.putExtra("from_class", "individual_session")
                initiateSessionEndIntent.putExtra("response", "")
                startActivity(initiateSessionEndIntent)
            } else {
                val journeyid = this.journeyid
                if (journeyid != null && journeyid.length != 0) {
                    val journeyFeedbackIntent = Intent(this, JourneyFeedbackActivity::class.java)
                    journeyFeedbackIntent.addFlags(268435456)
                    startActivity(journeyFeedbackIntent)
                } else {
                    val initiateSessionEndIntent2 = Intent(this, SessionConfirmationActivity::class.java)
                    initiateSessionEndIntent2.putExtra("response", "")
                    initiateSessionEndIntent2.addFlags(268435456)
                    startActivity(initiateSessionEndIntent2)
                }
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    private fun setLiteAudioEndHandled(handled: Boolean) {
        prefs.sessionLiteAudioEnded = handled
    }

    private fun setSourceAndPrepare(mediaSource: ConcatenatingMediaSource, loopAllowed: Boolean) {
        val exoPlayer = this.mediaPlayer
        // Does nothing until the player has been created.
        if (exoPlayer != null) {
            // Looping depends on both the session type and the caller's loopAllowed.
            exoPlayer.repeatMode = if (LiteTimedSessionRules.allowsAudioLoop(sessionIsLite, loopAllowed)) 2 else 0
            // Passing true resets the position, so the new source plays from its start.
            exoPlayer.setMediaSource(mediaSource, true)
            exoPlayer.prepare()
        }
    }

    private fun setupMediaSession() {
        val mediaSessionCompat = MediaSessionCompat(this, "MediaPlaybackService", null, null)
        this.mediaSession = mediaSessionCompat
        mediaSessionCompat.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()
                // The notification is refreshed after each change so its controls match the
                // playback state.
                mediaPause()
                refreshMediaNotification()
            }

            override fun onPlay() {
                super.onPlay()
                mediaPlay()
                refreshMediaNotification()
            }
        }, null)
        val mediaSessionCompat2 = this.mediaSession
        mediaSessionCompat2?.c(true)
    }

    private fun songCompletedTask() {
        // In sessions whose counter is not synced to the audio end, the end of the audio alone
        // marks completion.
        if (!LiteTimedSessionRules.syncsPlayedCounterToAudioEnd(sessionIsLite)) {
            songOnCompleteionReached = true
            return
        }
        val i = this.totalSecondsToPlay
        // Raises the count to the target, e.g. target 600 and played 597 gives 600.
        if (i > 0 && this.totalSecondsPlayed < i) {
            this.totalSecondsPlayed = i
        }
        // Not complete while a target is set and has not been reached yet
        if (i != 0 && i > this.totalSecondsPlayed) {
            return
        }
        songOnCompleteionReached = true
    }

    // Handles the audio focus result for the background music (1 = focus granted)
    private fun onBgMusicAudioFocusResult(result: Int) {
        // Only starts and loops the background music when focus is granted.
        if (result == 1) {
            backgroundMusicPlayer?.playWhenReady = true
            backgroundMusicPlayer?.repeatMode = 1
        }
        // The route and volume are applied whatever the focus result.
        AudioRouteCoordinator.refreshRoute(this, backgroundMusicPlayer)
        backgroundMusicPlayer?.volume = pendingAmbientVolume ?: prefs.ambientVolume
        currentVolume = mediaPlayer?.volume ?: 0.0f
    }

}
