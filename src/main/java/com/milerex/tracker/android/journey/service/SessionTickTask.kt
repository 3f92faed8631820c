/*
 * Drives a journey audio session once per timer tick: it advances an elapsed-time clock, a
 * countdown to the planned session length and the current track position, persists them and pushes
 * them to the UI. run hands each tick to a Handler, so the work on JourneyAudioSessionService
 * fields happens on that handler's thread. When the planned length is reached outside repeat-one
 * mode, the player is released and the session either auto-completes (ending bell, or a feedback,
 * confirmation or notes screen) or just plays the ending bell. While paused, ticks only count
 * paused seconds.
 */
package com.milerex.tracker.android.journey.service

import android.content.Intent
import android.os.Handler

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

/**
 * Session timer task; [run] posts [tick] to [handler].
 */
internal class SessionTickTask(
    private val handler: Handler,
    private val service: JourneyAudioSessionService
) : TimerTask() {

    override fun run() {
        // TimerTask.run executes on the Timer's background thread; posting moves tick onto the
        // handler's looper thread, where the service and UI callbacks are used.
        handler.post { tick(service) }
    }

    companion object {
        /**
         * Takes the service as a parameter, so it needs no task instance. Any exception inside a
         * tick is printed and swallowed, so it never reaches the handler's looper.
         */
        fun tick(service: JourneyAudioSessionService) {
            try {
                System.out.javaClass
                // hasStarted is set on every tick, paused or not.
                service.hasStarted = true
                // Only a tick that is neither paused nor waiting on playback advances the clocks;
                // otherwise the pause-counting else branch below runs.
                if (!service.isPaused && service.isActuallyPlaying) {
                    var secondStr = ""
                    // newSeconds is formatted before it is incremented, so it can reach 60 and
                    // roll over here: 59 shows "59" and becomes 60; the next tick resets it to 0,
                    // bumps newMin (and newhrs at 60 minutes) and shows "00".
                    if (service.newSeconds < 10) {
                        secondStr = "0${service.newSeconds}"
                    } else if (service.newSeconds <= 59) {
                        secondStr = "${service.newSeconds}"
                    } else {
                        service.newSeconds = 0
                        service.newMin++
                        if (service.newMin >= 60) {
                            service.newMin = 0
                            service.newhrs++
                        }
                        secondStr = "0${service.newSeconds}"
                    }
                    var minStr = ""
                    if (service.newMin < 10) {
                        minStr = "0${service.newMin}"
                    } else {
                        minStr = "${service.newMin}"
                    }
                    // Hours appear only once non-zero and are not padded, e.g. 0 h 5 min 7 s is
                    // "05:07" and 1 h 5 min 7 s is "1:05:07".
                    if (service.newhrs == 0) {
                        service.tTime = "$minStr:$secondStr"
                    } else {
                        service.tTime = "${service.newhrs}:$minStr:$secondStr"
                    }
                    service.newSeconds++
                    service.totalSecondsPlayed++
                    if (service.totalSecondsToPlay != 0) {
                        // The +1 counts the current second: with 300 to play, the first tick has
                        // totalSecondsPlayed 1 and shows 300 seconds, i.e. "05:00"; 65 remaining
                        // shows "01:05".
                        var remainingTime =
                            (service.totalSecondsToPlay - service.totalSecondsPlayed + 1)
                        // The String round-trip yields the same integer; integer division splits
                        // it into whole minutes and leftover seconds.
                        val remainingTimeInMin =
                            java.lang.String.valueOf(remainingTime).toLong().toInt() / 60
                        var remainingTimeinSec =
                            java.lang.String.valueOf(remainingTime).toLong().toInt()
                        remainingTimeinSec -= (remainingTimeInMin * 60)

                        // Zero or negative parts print as "00", so overshooting the planned length
                        // shows "00:00"; e.g. remaining -65 gives minutes -1 and seconds -5, both
                        // shown as "00".
                        service.elapsedTime = (when {
                            remainingTimeInMin > 0 -> when {
                                remainingTimeInMin < 10 -> "0$remainingTimeInMin"
                                else -> "" + remainingTimeInMin
                            }

                            else -> "00"
                        }) + ":" + (when {
                            remainingTimeinSec > 0 -> when {
                                remainingTimeinSec < 10 -> "0$remainingTimeinSec"
                                else -> "" + remainingTimeinSec
                            }

                            else -> "00"
                        })

                        // Positions are in milliseconds; both are truncated to whole seconds
                        // before subtracting, e.g. duration 180500 and position 60200 give "120".
                        // With no player both read 0.
                        val currentPosition = service.mediaPlayer?.currentPosition ?: 0L
                        service.playerCurrentPosition = currentPosition / 1000
                        service.currentDuration =
                            service.playerCurrentPosition.toString()
                        service.currentSongRemainingTime = ((
                                (service.mediaPlayer?.duration ?: 0L) / 1000) - (currentPosition / 1000)).toString()


                    }
                    // Running values are persisted on every playing tick, before any completion
                    // handling can stop the service.
                    service.saveValuesRuningValuesInPrefence()
                    // In repeat-one mode, reaching the planned length only raises
                    // songOnCompleteionReached; the player and the timer are left running.
                    if (service.repeatingOne) {
                        if (service.totalSecondsToPlay != 0 && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                            JourneyAudioSessionService.songOnCompleteionReached = true
                        }
                    } else {
                        // Completion fires on exact equality, or on any later tick once
                        // songOnCompleteionReached is already true, since the flag lives on the
                        // service class and stays set.
                        if (service.totalSecondsToPlay != 0 && (service.totalSecondsToPlay == service.totalSecondsPlayed || JourneyAudioSessionService.songOnCompleteionReached)) {
                            JourneyAudioSessionService.songOnCompleteionReached = true
                            if (service.mediaPlayer != null) {
                                L.m(
                                    "play",
                                    " stop and realse mediaplayer "
                                )
                                // The notification manager is detached before the player is
                                // released, so it no longer holds the player that is about to be
                                // freed.
                                if (service.getPlayerNotificationManager() != null) {
                                    service.getPlayerNotificationManager()?.setPlayer(null)
                                }

                                safeStopRelease(service.mediaPlayer)
                                service.mediaPlayer = null
                            }
                            val endingBellName = prefs.getEndingBellRefName()
                            // AutoCompleteFlag is re-read from prefs on each completion tick and
                            // stored on the service.
                            service.AutoCompleteFlag = prefs.getAutoCompleteBolFlag()

                            if (service.AutoCompleteFlag)
                            {
                                // Auto-complete: cancel the timer, then either play the ending bell
                                // or route to the session completion screen.

                                service.timer?.cancel()
                                // An ending bell name that is blank after trimming means no bell,
                                // and the session is closed at once; otherwise the bell is played
                                // and this tick does no navigation.
                                if (endingBellName.trim().isEmpty()) {
                                    service.getIUpdateTimerOnUI()?.clearSessionScreen(
                                        "clear_session_screen"
                                    )
                                    // stopForeground(true) also removes the ongoing notification;
                                    // the boolean overload is deprecated, hence the suppression.
                                    @Suppress("DEPRECATION")
                                    service.stopForeground(true)
                                    service.stopSelfAfterPrefsFlush(false)
                                    prefs.setSessionEndTime(deviceTimeStamp)

                                    // MEDIA_CLOSE goes out over LocalBroadcastManager, so only
                                    // receivers registered in this app process see it.
                                    val broadcastIntent = Intent("MEDIA_CLOSE")
                                    LocalBroadcastManager.getInstance(service)
                                        .sendBroadcast(broadcastIntent)
                                    // Sessions flagged offline with "Y", or with no network, skip
                                    // navigation and go to sessionAutoCompleteWithoutNetwork
                                    // instead.
                                    if (isNetworkAvailable(service) && !prefs.getIsOfflineSession()
                                            .equals("Y", ignoreCase = true)
                                    ) {
                                        // && binds tighter than ||: the feedback or confirmation
                                        // screen is chosen when neither the heart-rate nor the
                                        // state-of-mind flag is set, or when this fresh network
                                        // check fails; otherwise NotesSubmitActivity opens.
                                        if (!prefs.getFTQ_HeartRateBolFlag() && !prefs.getFTQ_StateOfMindBolFlag() || !isNetworkAvailable(service))

                                        {
                                            // A non-empty journeyid routes to journey feedback; a
                                            // null or empty one routes to
                                            // SessionConfirmationActivity with the stored
                                            // auto-complete response.
                                            if (service.journeyid != null && !service.journeyid!!.isEmpty()) {
                                                val intent = Intent(
                                                    service,
                                                    JourneyFeedbackActivity::class.java
                                                )
                                                // FLAG_ACTIVITY_NEW_TASK is required to start an
                                                // activity from a Service context.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                service.startActivity(intent)
                                            } else {
                                                val intent = Intent(
                                                    service,
                                                    SessionConfirmationActivity::class.java
                                                )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra(
                                                    "from_class",
                                                    "individual_session"
                                                )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                intent.putExtra(
                                                    "response",
                                                    prefs.getAutoCompleteConfirmationResponse()
                                                )
                                                service.startActivity(intent)
                                            }
                                        } else {
                                            val intent =
                                                Intent(service, NotesSubmitActivity::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("from_class", "individual_session")
                                            intent.putExtra(
                                                "response",
                                                prefs.getAutoCompleteConfirmationResponse()
                                            )
                                            service.startActivity(intent)
                                        }
                                        // onDestroy is invoked directly on the service after the
                                        // next screen has been started.
                                        service.onDestroy()
                                    } else {
                                        service.sessionAutoCompleteWithoutNetwork()
                                    }

                                } else {
                                    service.playEndingBellFreomRaw(endingBellName)
                                }

                            }
                            else {

                                // Without auto-complete, the bell plays only when a name is set
                                // and startPlay is false; the timer is not cancelled on this path.
                                if (endingBellName.length > 0) {

                                    if (!service.startPlay) {
                                        service.playEndingBellFreomRaw(endingBellName)
                                    }

                                }
                            }
                        } else {
                            // Reached when totalSecondsToPlay is 0, or when it differs from
                            // totalSecondsPlayed while the flag is already false, so this only
                            // changes the flag in the zero-length case.
                            JourneyAudioSessionService.songOnCompleteionReached = false
                        }
                    }
                    // The UI is updated even on the tick that completed the session; tTime is
                    // non-null here because it was assigned above on this tick.
                    service.getIUpdateTimerOnUI()
                        ?.updateTimer(
                            service.tTime!!,
                            service.elapsedTime,
                            service.currentDuration,
                            service.currentSongRemainingTime
                        )
                }else{
                    if (service.isPaused == true)
                    {
                        // Paused ticks add to pausedSeconds, which sendEndInterSession reports as
                        // PauseDuration; ticks that are neither paused nor playing change nothing.
                        service.pausedSeconds ++
                        service.pausedSeconds
                        System.out.javaClass
                        service.isPaused
                        System.out.javaClass
                    } else
                    {
                        service.isActuallyPlaying
                        System.out.javaClass
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
