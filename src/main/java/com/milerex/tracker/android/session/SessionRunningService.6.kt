package com.milerex.tracker.android.session

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Build
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@UnstableApi class SessionRunningService : Service(), Player.Listener,
AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {


    /**
     * Dispatchers.Main.immediate keeps the ticker on the main thread, so the fields it changes are
     * read and written on the same thread as the UI callbacks.
     */
    private val serviceScope =
        CoroutineScope(Dispatchers.Main.immediate + serviceJob) // Ensure it runs on main thread

    private lateinit var mNotificationManager: NotificationManager
    var playerNotificationManager: v5.v_2? = null
    private var AutoCompleteFlag: Boolean = false
    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    var isPaused: Boolean = false
    var mediaPlayer: ExoPlayer? = null
    private var newMin: Int = 0
    private var newSeconds: Int = 0
    private var newhrs: Int = 0
    var pausedSeconds: Int = 0
    private var playerCurrentPosition: Long = 0
    private var repeatingOne: Boolean = false
    private var tTime: String? = null
    private var tickerJob: Job? = null
    var totalSecondsPlayed: Int = 0
    private var journeyid: String? = null
    private var elapsedTime: String? = null
    private var currentDuration: String? = null
    private var currentSongRemainingTime: String? = null


    /**
     * The ticker calls these on the main thread.
     */
    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String?, elapseCounter: String?, incrementTime: String?, currentSongRemainingTime: String?)
        fun clearSessionScreen(state: String?)
        fun updateUI(state: String?)
        fun playPause(playPause: Boolean)
    }




    /**
     * On Q and later the media playback type is passed. If that throws, the start is retried
     * without a type. A second failure is ignored so playback continues.
     */
    private fun startForegroundCompat(notificationId: Int, notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            try {
                startForeground(notificationId, notification)
            } catch (_: Exception) {
                // A fallback foreground start failure should not crash playback.
            }
        }
    }

    private fun startTickerIfNeeded() {
        // An active ticker is kept, so repeated start requests never run two loops.
        if (tickerJob?.isActive == true) return

        tickerJob = serviceScope.launch {
            hasStarted = true
            while (isActive) {
                try {
                    // The first update arrives one second after launch. Each tick's own work adds
                    // to the one-second wait, so ticks drift slightly later over time.
                    delay(1000)

                    // While paused, only pausedSeconds advances. The display, saved values and end
                    // checks are all skipped.
                    if (isPaused) {
                        pausedSeconds++
                        continue
                    }
                    val seconds: String
                    // newSeconds is shown before it is incremented, so 60 rolls over into the
                    // minutes. For example, 4 minutes and 60 seconds shows "05:00", and newSeconds
                    // then becomes 1.
                    if (newSeconds < 10) {
                        seconds = "0$newSeconds"
                    } else if (newSeconds <= 59) {
                        seconds = "" + newSeconds
                    } else {
                        newSeconds = 0
                        newMin++
                        seconds = "0$newSeconds"
                    }
                    val minutes = if (newMin < 10) {
                        "0$newMin"
                    } else {
                        "" + newMin
                    }
                    // Hours appear only when non-zero: "05:00" versus "1:05:00".
                    tTime = if (newhrs == 0) "$minutes:$seconds" else newhrs.toString() + ":" + minutes + ":" + seconds
                    newSeconds++
                    totalSecondsPlayed++
                    if (totalSecondsToPlay != 0) {
                        // totalSecondsPlayed was already incremented on this tick, so the +1 shows
                        // the time left before it. For example, with 600 to play and 1 played,
                        // this gives 600, shown as "10:00".
                        val sessionElapsed =
                            ("" + (totalSecondsToPlay - totalSecondsPlayed + 1)).toLong().toInt()
                        val min = sessionElapsed / 60
                        val sec = sessionElapsed - min * 60
                        // A zero part keeps "00": 60 gives "01:00" and 65 gives "01:05". Once the
                        // limit has passed, the remainder is negative, and both parts end up at or
                        // below zero, so "00:00" is shown.
                        var minStr = "00"
                        var secStr = "00"
                        if (min > 0) {
                            minStr = StringBuilder().apply { if (min < 10) append("0"); append(min) }.toString()
                        }
                        if (sec > 0) {
                            secStr = StringBuilder().apply { if (sec < 10) append("0"); append(sec) }.toString()
                        }
                        elapsedTime = "$minStr:$secStr"
                    }
                    mediaPlayer?.let { player ->
                        playerCurrentPosition = player.currentPosition / 1000
                        currentDuration = "" + playerCurrentPosition
                        currentSongRemainingTime =
                            ("" + (player.duration / 1000 - player.currentPosition / 1000))
                    } ?: run {
                        // Without a player, the position values come from the ticker only for
                        // timed sessions. Otherwise they keep their previous values.
                        if (totalSecondsToPlay > 0){
                            playerCurrentPosition = totalSecondsPlayed.toLong()
                            currentDuration = "" + totalSecondsPlayed
                            currentSongRemainingTime =
                                ("" + (totalSecondsToPlay - totalSecondsPlayed))
                        }
                    }

                    saveValuesRuningValuesInPrefence()

                    // When one track repeats outside lite mode, reaching the limit only sets the
                    // shared flag. The end handling below does not run on this path.
                    if (repeatingOne && !sessionIsLite) {
                        if (totalSecondsToPlay != 0 && totalSecondsToPlay == totalSecondsPlayed) {
                            songOnCompleteionReached = true
                        }
                    } else {
                        // songOnCompleteionReached lives in the companion and can be set outside
                        // this loop, so end handling can run before the count reaches the limit.
                        // It never runs for untimed sessions (totalSecondsToPlay == 0).
                        if (totalSecondsToPlay != 0 && (totalSecondsToPlay == totalSecondsPlayed || songOnCompleteionReached)) {
                            val isLite = sessionIsLite
                            if (!LiteTimedSessionRules.endsAudioAtDurationLimit(isLite) ||
                                LiteTimedSessionRules.skipsRepeatedAudioEnd(isLite, liteAudioEndHandled)
                            ) {
                                // liteAudioEndHandled makes the "session_duration_limit" broadcast
                                // go out once per session.
                                if (isLite && !liteAudioEndHandled) {
                                    liteAudioEndHandled = true
                                    c4.a_2.b(this@SessionRunningService)
                                        .d(Intent("session_duration_limit"))
                                }
                                iUpdateTimerOnUI?.updateTimer(
                                    tTime!!,
                                    elapsedTime,
                                    currentDuration,
                                    currentSongRemainingTime
                                )
                                // continue skips the updateTimer call at the bottom, which is why
                                // the UI is updated just above.
                                continue
                            }
                            if (LiteTimedSessionRules.shouldExtendOpenEnded(
                                    prefs.songDurationInSecondsSetManually,
                                    prefs.autoCompleteBolFlag,
                                    isLite,
                                    prefs.sessionUsesMeditationLoopControl,
                                    prefs.sessionIsLooping,
                                )
                            ) {
                                // Setting totalSecondsToPlay to 0 turns the session untimed, so
                                // the end checks no longer match on later ticks.
                                songOnCompleteionReached = false
                                totalSecondsToPlay = 0
                                prefs.songDurationInSecondsSetManually = 0
                                prefs.IsSettimerSession = "N"
                                prefs.sessionEndTime = deviceTimeStamp
                                val endBell = prefs.endingBellRefName
                                if (endBell.isNotEmpty() && !startPlay) {
                                    playEndingBellFreomRaw(endBell)
                                }
                                c4.a_2.b(this@SessionRunningService)
                                    .d(Intent("end_session"))
                                iUpdateTimerOnUI?.updateTimer(
                                    tTime!!,
                                    elapsedTime,
                                    currentDuration,
                                    currentSongRemainingTime
                                )
                                continue
                            }
                            // The flag stays true, so later ticks enter this branch again even
                            // after totalSecondsPlayed passes totalSecondsToPlay, unless the
                            // ticker is stopped or the session is extended.
                            songOnCompleteionReached = true
                            if (isLite) {
                                liteAudioEndHandled = true
                            }
                            // The player is released and its notification is cleared before any
                            // end bell plays.
                            if (mediaPlayer != null) {
                                L.m("play", " stop and realse mediaplayer ")
                                playerNotificationManager?.c(null)
                                mediaPlayer.safeStopRelease()
                                mediaPlayer = null
                            }
                            val endBell = LiteTimedSessionRules.effectiveEndBell(
                                prefs.endingBellRefName,
                                isLite,
                            )
                            AutoCompleteFlag = prefs.autoCompleteBolFlag
                            if (AutoCompleteFlag) {
                                stopTicker()

                                // Without an end bell, the session is torn down and the follow-up
                                // screen is chosen right here.
                                if (endBell.trim().isNotEmpty()) {
                                    playEndingBellFreomRaw(endBell)
                                } else {
                                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                    playerNotificationManager?.c(null)
                                    playerNotificationManager = null
                                    if (::mNotificationManager.isInitialized) {
                                        mNotificationManager.cancel(123)
                                    }

                                    totalSecondsToPlay
                                    totalSecondsPlayed

                                    stopForeground(true)
                                    // Stop service
                                    stopSelfAfterPrefsFlush(checkDestroyed = false)
                                    prefs.sessionEndTime = deviceTimeStamp

                                    c4.a_2.b(this@SessionRunningService)
                                        .d(Intent("MEDIA_CLOSE"))

                                    // Offline sessions, or no network, go to
                                    // sessionAutoCompleteWithoutNetwork instead of the feedback
                                    // screens.
                                    if (isNetworkAvailable(this@SessionRunningService) && !prefs.IsOfflineSession.equals("Y", ignoreCase = true))
                                    {
                                        // Either of the FTQ flags sends the user to notes
                                        // submission before any confirmation screen.
                                        if ((prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) && isNetworkAvailable(this@SessionRunningService)) {
                                            val intent = Intent(
                                                this@SessionRunningService,
                                                NotesSubmitActivity::class.java
                                            )
                                            // A Service is not an Activity context, so
                                            // FLAG_ACTIVITY_NEW_TASK is required to start an
                                            // activity from here.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("from_class", "individual_session")
                                            intent.putExtra(
                                                "response",
                                                prefs.autoCompleteConfirmationResponse
                                            )
                                            startActivity(intent)
                                        } else {

                                            // A non-empty journeyid chooses journey feedback over
                                            // the plain session confirmation.
                                            if (!journeyid.isNullOrEmpty()) {
                                                val intent =
                                                    Intent(this@SessionRunningService,
                                                        JourneyFeedbackActivity::class.java)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }else{
                                                val intent =
                                                    Intent(
                                                        this@SessionRunningService,
                                                        SessionConfirmationActivity::class.java,
                                                    )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra("from_class", "individual_session")
                                                // CLEAR_TOP removes activities above an existing
                                                // confirmation screen in the task, so that screen is
                                                // reused rather than stacked.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra(
                                                    "response",
                                                    prefs.autoCompleteConfirmationResponse
                                                )
                                                startActivity(intent)
                                            }
                                        }

                                        onDestroy()

                                    }
                                    else {
                                        sessionAutoCompleteWithoutNetwork()
                                    }

                                }
                            } else {
                                // If an end bell is set but startPlay is true, neither branch runs
                                // and this tick does nothing further.
                                if (endBell.isNotEmpty() && !startPlay) {
                                    // Default flow for sessions without auto-complete
                                    playEndingBellFreomRaw(endBell)
                                } else if (endBell.trim().isEmpty()) {
                                    prefs.sessionEndTime = deviceTimeStamp
                                    c4.a_2.b(this@SessionRunningService)
                                        .d(Intent("end_session"))
                                    if (LiteTimedSessionRules.stopsTickerWhenAudioEnds(isLite)) {
                                        stopTicker()
                                    }
                                }
                            }
                        } else {
                            // Reached for untimed sessions, or when the flag is already false. For
                            // untimed sessions this resets a completion flag that was set
                            // elsewhere.
                            songOnCompleteionReached = false
                        }
                    }
                    // tTime is assigned on every tick that is not paused, so it is non-null here.
                    iUpdateTimerOnUI?.updateTimer(
                        tTime!!,
                        elapsedTime,
                        currentDuration,
                        currentSongRemainingTime
                    )
                } catch (e: Exception) {
                    // Errors are logged and the ticker keeps running
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This state outlives any one service instance, so a new session starts with whatever the
     * previous one left here.
     */
    companion object {
        private var intent: Intent? = null
        var IsServiceRunning = false
        var mRoute: x5.p_2.g_2? = null
        var songOnCompleteionReached: Boolean = false
    }
}
