/*
 * Drives the session clock of the video session service. Each timer firing is reposted to a
 * Handler, and each tick advances the played time, counts paused seconds, or changes nothing,
 * depending on play state. While playing, a tick formats the elapsed clock, the countdown to the
 * target length and the current track position, saves the running values and pushes the strings to
 * the UI listener. When the target length is reached without single-track repeat, it stops and
 * releases the player. Then, depending on preferences, it plays an ending bell or auto-completes
 * the session, opening a follow-up screen or completing offline based on network state.
 */
package com.milerex.tracker.android.journey.service

import android.content.Intent
import android.os.Handler

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player

import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

internal class StartSessionTimerTask(private val handler: Handler, private val service: JourneyVideoSessionService) :
            TimerTask() {
            /**
             * This is called on the Timer's background thread. Posting to the handler moves the
             * tick's field updates and UI callbacks onto the handler's thread.
             */
            override fun run() {
                handler.post { run(service) }
            }

            companion object {
                /**
                 * Performs one tick. hasStarted is set on every tick, whatever the play state. Any
                 * Exception thrown inside is printed and swallowed, so a failing tick does not
                 * propagate to the handler's looper.
                 */
                fun run(service: JourneyVideoSessionService) {
                    try {
                        System.out.javaClass
                        service.hasStarted = true
                        // Time advances only when the session is not paused and isActuallyPlaying
                        // is true. Every other tick falls to the final else.
                        if (!service.isPaused && service.isActuallyPlaying) {
                            service.pausedSeconds

                            System.out.javaClass
                            var secStr: String
                            // Seconds are formatted before being incremented, so the value shown
                            // is the one reached on the previous tick. A value of 60 rolls over:
                            // for example, 4 min 60 s becomes 5 min 0 s, shown as 05:00, and
                            // newSeconds then increments to 1.
                            secStr = if (service.newSeconds < 10) {
                                "0" + service.newSeconds
                            } else if (service.newSeconds <= 59) {
                                service.newSeconds.toString()
                            } else {
                                service.newSeconds = 0
                                service.newMin += 1
                                // Minutes above 59 carry into hours, so 59 min 60 s becomes hour
                                // 1, minute 0.
                                if (service.newMin > 59) {
                                    service.newMin = 0
                                    service.newhrs += 1
                                }
                                "0" + service.newSeconds
                            }
                            var minStr = if (service.newMin < 10) {
                                "0" + service.newMin
                            } else {
                                "" + service.newMin
                            }
                            // Hours appear only once they are nonzero and are not zero-padded,
                            // giving mm:ss such as 07:09 or h:mm:ss such as 1:07:09.
                            service.tTime = if (service.newhrs == 0) {
                                "$minStr:$secStr"
                            } else {
                                service.newhrs.toString() + ":" + minStr + ":" + secStr
                            }
                            // Both counters advance together. totalSecondsPlayed counts every
                            // playing tick, while newSeconds is reset by the rollover above.
                            service.newSeconds++
                            service.totalSecondsPlayed++
                            if (service.totalSecondsToPlay != 0) {
                                // The +1 counts the current second as still remaining, because
                                // totalSecondsPlayed was already incremented. With a target of 600
                                // and 1 second played, remaining is 600. The string-to-Long-to-Int
                                // conversion leaves the value unchanged.
                                val remaining =
                                    ("" + (service.totalSecondsToPlay - service.totalSecondsPlayed + 1)).toLong()
                                        .toInt()
                                // Truncating division splits remaining into minutes and seconds:
                                // 125 gives 2 and 5, shown as 02:05. Zero or negative parts show
                                // as 00, so once the target is passed the countdown reads 00:00.
                                val minutes = remaining / 60
                                val second = remaining - minutes * 60

                                var elapseMin =
                                    if (minutes > 0) if (minutes < 10) "0$minutes" else "" + minutes else "00"
                                var elapseSec =
                                    if (second > 0) if (second < 10) "0$second" else "" + second else "00"
                                service.elapsedTime = "$elapseMin:$elapseSec"

                                // Player position is in milliseconds and is stored as whole
                                // seconds. currentDuration holds that number as a string, so 60200
                                // ms becomes 60.
                                if (service.mediaPlayer?.currentPosition != null) {
                                    service.playerCurrentPosition = if (service.mediaPlayer != null) {
                                        (service.mediaPlayer?.currentPosition)!! / 1000
                                    } else {
                                        0
                                    }
                                    service.currentDuration = "" + service.playerCurrentPosition
                                }

                                // Track remaining time is skipped while the duration is
                                // TIME_UNSET. Otherwise whole seconds are subtracted: a 185400 ms
                                // duration and a 60200 ms position give 185 - 60 = 125.
                                if (service.mediaPlayer?.duration != null && service.mediaPlayer?.duration != Player.TIME_UNSET) {
                                    var totalDuration = service.mediaPlayer?.duration?.div(1000) ?: 0L
                                    var currentDuration2 = service.mediaPlayer?.currentPosition?.div(1000) ?: 0L
                                    service.currentSongRemainingTime = "" + (totalDuration - currentDuration2)
                                }
                            }
                            // Running values are persisted on every playing tick, before any
                            // completion handling can stop the player.
                            service.saveValuesRuningValuesInPrefence()
                            // With single-track repeat, reaching the target only sets the
                            // completion flag. The player is neither stopped nor released here.
                            if (service.repeatingOne) {
                                L.print(":// repeating one enabled")
                                if (service.totalSecondsToPlay != 0 && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                                    JourneyVideoSessionService.songOnCompleteionReached = true
                                }
                            } else if (service.totalSecondsToPlay != 0
                                && (service.totalSecondsToPlay == service.totalSecondsPlayed || JourneyVideoSessionService.songOnCompleteionReached)
                            ) {
                                // The completion flag lives on JourneyVideoSessionService rather
                                // than on this instance, and it stays true. Later ticks therefore
                                // keep entering this branch after totalSecondsPlayed passes the
                                // target, when the equality no longer holds.
                                JourneyVideoSessionService.songOnCompleteionReached = true
                                if (service.mediaPlayer != null) {
                                    L.m("play", " stop and realse mediaplayer ")
                                    var notifMgr = service.playerNotificationManager
                                    // The notification manager is detached from the player before
                                    // the player is stopped and released. The field is then nulled
                                    // so later ticks skip this block.
                                    if (notifMgr != null) {
                                        notifMgr.setPlayer(null)
                                    }
                                    safeStopRelease(service.mediaPlayer)
                                    service.mediaPlayer = null
                                }

                                val endBellName: String =
                                    prefs.getEndingBellRefName()
                                // The auto-complete flag is re-read from preferences at completion
                                // time rather than at session start.
                                service.AutoCompleteFlag = prefs.getAutoCompleteBolFlag()
                                L.m(
                                    "res",
                                    "Autocomplet" + service.AutoCompleteFlag + " totalSecondsPlayed " + service.totalSecondsPlayed
                                )
                                L.m("play", "Autocomplet Now " + service.AutoCompleteFlag)
                                L.m("play", "endBellName Any..  $endBellName")
                                if (service.AutoCompleteFlag) {
                                    // Auto-complete cancels the timer, so no further ticks are
                                    // scheduled for this session.
                                    if (service.timer != null) {
                                        service.timer!!.cancel()
                                    }
                                    // A name that is empty or contains only whitespace or control
                                    // characters counts as no bell. A real bell name hands
                                    // completion to playEndingBellFreomRaw instead.
                                    if (endBellName.trim { it <= ' ' }.length == 0) {
                                        L.print(":// autocomplete on without ending bell ")
                                        if (service.iUpdateTimerOnUI != null) {
                                            service.iUpdateTimerOnUI!!.clearSessionScreen("clear_session_screen")
                                        }
                                        // Teardown order: clear the UI, stop the foreground state
                                        // and remove its notification, call
                                        // stopSelfAfterPrefsFlush, record the end timestamp, then
                                        // broadcast MEDIA_CLOSE locally.
                                        service.stopForeground(true)

                                        service.stopSelfAfterPrefsFlush(false)
                                        prefs.setSessionEndTime(deviceTimeStamp)
                                        LocalBroadcastManager.getInstance(service)
                                            .sendBroadcast(Intent("MEDIA_CLOSE"))
                                        // The follow-up screen opens only when the network is
                                        // available and the offline-session preference is not "Y"
                                        // (compared ignoring case). Both other cases call
                                        // sessionAutoCompleteWithoutNetwork.
                                        if (isNetworkAvailable(service)) {
                                            if (!prefs.getIsOfflineSession().equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                // NotesSubmitActivity is chosen when heart-rate or
                                                // state-of-mind questions are enabled. Otherwise
                                                // SessionConfirmationActivity is used when journeyid
                                                // is null or empty, and JourneyFeedbackActivity in
                                                // all remaining cases. Each needs
                                                // FLAG_ACTIVITY_NEW_TASK because it is started from
                                                // a service.
                                                if ((prefs.getFTQ_HeartRateBolFlag() || prefs.getFTQ_StateOfMindBolFlag()) && isNetworkAvailable(service)) {
                                                        val maintain =
                                                            Intent(service, NotesSubmitActivity::class.java)
                                                        maintain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        // The first two screens receive "individual_session"
                                                        // as from_class, along with the stored auto-complete
                                                        // confirmation response.
                                                        maintain.putExtra("from_class", "individual_session")
                                                        maintain.putExtra(
                                                            "response",
                                                            prefs.getAutoCompleteConfirmationResponse()
                                                        )
                                                        service.startActivity(maintain)
                                                } else {
                                                    if (service.journeyid.isNullOrEmpty()) {
                                                        val i3 = Intent(
                                                            service,
                                                            SessionConfirmationActivity::class.java
                                                        )
                                                        i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        i3.putExtra(
                                                            "from_class",
                                                            "individual_session"
                                                        )
                                                        i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        i3.putExtra(
                                                            "response",
                                                            prefs.getAutoCompleteConfirmationResponse()
                                                        )
                                                        service.startActivity(i3)
                                                    } else {
                                                        service.startActivity(
                                                            Intent(
                                                                service,
                                                                JourneyFeedbackActivity::class.java
                                                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        )
                                                    }
                                                }

                                                // onDestroy is called directly, right after the
                                                // screen is started, and only on this online path.
                                                service.onDestroy();

                                            } else {
                                                service.sessionAutoCompleteWithoutNetwork()
                                            }
                                        } else {
                                            service.sessionAutoCompleteWithoutNetwork()
                                        }
                                    } else {
                                        service.playEndingBellFreomRaw(endBellName)
                                    }
                                } else if (endBellName.length > 0 && !service.startPlay) {
                                    service.playEndingBellFreomRaw(endBellName)
                                }
                            } else {
                                // This is reached when no target is set, or when the target is not
                                // yet reached and no earlier tick flagged completion. It clears
                                // the shared flag.
                                JourneyVideoSessionService.songOnCompleteionReached = false
                            }
                            // If a listener is set, it gets all four strings on every playing
                            // tick, even the tick that completes the session. tTime is non-null
                            // here because it was assigned above.
                            if (service.iUpdateTimerOnUI != null) {
                                service.iUpdateTimerOnUI!!.updateTimer(
                                    service.tTime!!,
                                    service.elapsedTime,
                                    service.currentDuration,
                                    service.currentSongRemainingTime
                                )
                            }
                        } else {
                            // A paused tick only increments pausedSeconds. A tick that is neither
                            // paused nor actually playing changes nothing beyond hasStarted.
                            if (service.isPaused) {
                                service.pausedSeconds++
                                service.isPaused
                                System.out.javaClass
                                service.pausedSeconds
                                System.out.javaClass
                            } else {
                                val x = service.isActuallyPlaying
                                System.out.javaClass
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
