/*
 * Runs a playing session's clock from a TimerTask: each run posts one tick to the Handler, and the
 * tick changes counters and labels held on JourneyVideoSessionService. A tick either counts pause
 * time or advances the played clock, builds the elapsed label and the remaining-time labels, saves
 * running values and sends them to iUpdateTimerOnUI. When totalSecondsPlayed reaches
 * totalSecondsToPlay, or the service-level songOnCompleteionReached flag is already set, it
 * releases the player and then either autocompletes the session or plays the ending bell.
 */
package com.milerex.tracker.android.journey.service

import android.content.Intent
import android.os.Handler

import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import j3.LocalBroadcastManager

import java.util.TimerTask

/**
 * Holds no counters of its own; all state is read and written on the service instance passed in.
 */
class SessionTimerTask(
    private val handler: Handler,
    private val service: JourneyVideoSessionService
)
    : TimerTask() {

    override fun run() {

        // Timer calls run on its own thread; posting moves the tick onto the Handler's looper, so
        // service fields and UI callbacks are touched there.
        handler.post { tick(service) }
    }

    companion object {

        // Advances the session clock by one second and handles the end of the session
        private fun tick(service: JourneyVideoSessionService) {

            try {
                // Set before the pause check, so it becomes true even on a paused tick.
                service.hasStarted = true


                // Paused ticks add to pausedSeconds, which is later sent as PauseDuration; other
                // ticks that are not playing count nothing. Both return before any label,
                // preference or UI update.
                if (service.isPaused || !service.isActuallyPlaying) {
                    if (service.isPaused) {
                        service.pausedSeconds++
                    }
                    return
                }


                val tSec: String
                // The label uses the value from before the increment at the end of the tick, so
                // newSeconds 7 shows as 07.
                if (service.newSeconds < 10) {
                    tSec = "0" + service.newSeconds
                } else if (service.newSeconds > 59) {
                    // At 60 the clock wraps: newSeconds 60, newMin 59, newhrs 0 become 0, 0, 1,
                    // and the label reads 1:00:00.
                    service.newSeconds = 0
                    service.newMin++
                    if (service.newMin > 59) {
                        service.newMin = 0
                        service.newhrs++
                    }
                    tSec = "0" + service.newSeconds
                } else {
                    tSec = service.newSeconds.toString()
                }
                val tMin = if (service.newMin < 10) {
                    "0" + service.newMin
                } else {
                    service.newMin.toString()
                }

                // Hours appear only when newhrs is not zero; 60 minutes roll into an hour above.
                service.tTime = if (service.newhrs == 0) {
                    tMin + ":" + tSec

                } else {
                    service.newhrs.toString() + ":" + tMin + ":" + tSec

                }
                // Both counters move only on playing ticks, so totalSecondsPlayed leaves out
                // paused time.
                service.newSeconds++
                service.totalSecondsPlayed++
                if (service.totalSecondsToPlay != 0) {
                    // remaining seconds, shown as mm:ss
                    val sTime = ("" + (service.totalSecondsToPlay - service.totalSecondsPlayed + 1)).toLong()
                    // The +1 on sTime offsets the increment just made: with 300 to play, the first
                    // tick has played 1 and shows 05:00, and the tick that reaches 300 shows
                    // 00:01.
                    var ty: Int
                    // 125 seconds gives ty 2 and h1 5, shown as 02:05; a value of 100 minutes or
                    // more prints with three digits.
                    ty = (sTime / 60).toInt()

                    var h1 = (sTime - (ty * 60)).toInt()
                    var h22 = ""
                    // Once played runs past the total, sTime is negative, ty and h1 are both at
                    // most 0, and the label stays at 00:00.
                    if (ty > 0) {
                        var minuts = ty.toString()
                        if (ty < 10) {
                            minuts = "0$ty"
                        }
                        h22 = minuts
                    } else {
                        h22 = "00"
                    }
                    var secs = "00"
                    if (h1 > 0) {
                        secs = h1.toString()
                        if (h1 < 10) {
                            secs = "0$h1"
                        }
                    }
                    service.elapsedTime = "$h22:$secs"
                    // Position is read only while a player exists; dividing by 1000 truncates, so
                    // 60900 becomes 60.
                    if (service.mediaPlayer?.currentPosition != null) {
                        service.playerCurrentPosition =
                            service.mediaPlayer?.let { it.currentPosition / 1000 } ?: 0L
                        service.currentDuration = "" + service.playerCurrentPosition
                    }

                    if (service.mediaPlayer?.duration != null) {
                        if (service.mediaPlayer?.duration != -9223372036854775807L) {
                            // Duration and position are truncated separately before subtracting:
                            // 185500 and 60900 give 185 - 60 = 125. When the duration equals the
                            // constant tested above, the previous value is kept.
                            service.currentSongRemainingTime =
                                "" + ((service.mediaPlayer?.let { it.duration / 1000 } ?: 0L) -

                                        (service.mediaPlayer?.let { it.currentPosition / 1000 } ?: 0L))
                        }
                    }
                }
                // Saved on every playing tick before the end checks. With totalSecondsToPlay 0,
                // the remaining-time strings above are never refreshed and both end branches below
                // are skipped.
                service.saveValuesRuningValuesInPrefence()
                // With repeat-one on, reaching the total only raises the shared flag; the player
                // keeps running and this branch never clears the flag.
                if (service.repeatingOne) {
                    DebugLog.print(":// repeating one enabled")
                    if (service.totalSecondsToPlay != 0 && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                        JourneyVideoSessionService.songOnCompleteionReached = true
                    }
                } else if (service.totalSecondsToPlay != 0 &&
                    (service.totalSecondsToPlay == service.totalSecondsPlayed
                            || JourneyVideoSessionService.songOnCompleteionReached == true)
                ) {
                    // Once the flag is true, this branch runs again on every later playing tick,
                    // because the flag alone satisfies the condition.
                    JourneyVideoSessionService.songOnCompleteionReached = true
                    if (service.mediaPlayer != null) {
                        DebugLog.m(
                            "play",
                            " stop and realse mediaplayer "
                        )


                        // The notification manager is detached before the player is released; the
                        // field is then nulled, so later ticks skip this block.
                        service.playerNotificationManager?.setPlayer(null)
                        safeStopRelease(service.mediaPlayer)
                        service.mediaPlayer = null

                    }
                    val endBellName = prefs.endingBellRefName

                    // Copied from preferences at completion, so a change made during playback
                    // still applies.
                    service.AutoCompleteFlag = prefs.autoCompleteBolFlag
                    DebugLog.m(
                        "res",
                        "Autocomplet" + service.AutoCompleteFlag + " totalSecondsPlayed " + service.totalSecondsPlayed
                    )
                    DebugLog.m(
                        "play",
                        "Autocomplet Now " + service.AutoCompleteFlag
                    )
                    DebugLog.m(
                        "play",
                        "endBellName Any..  " + endBellName
                    )
                    if (service.AutoCompleteFlag) {
                        // service.timer is cancelled on both autocomplete paths, whether or not a
                        // bell follows.
                        if (service.timer != null) {
                            service.timer!!.cancel()
                        }

                        // A blank or whitespace-only bell name ends the session at once; otherwise
                        // the bell is played and nothing is torn down here.
                        if (endBellName.trim().length == 0) {
                            DebugLog.print(":// autocomplete on without ending bell ")
                            service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                            service.stopForeground(true)
                            service.stopSelf()
                            prefs.sessionEndTime = deviceTimeStamp

                            LocalBroadcastManager.getInstance(service).sendBroadcast(Intent("MEDIA_CLOSE"))


                            // Follow-up screens open only when the network is up and
                            // isOfflineSession is not Y in any letter case; otherwise
                            // sessionAutoCompleteWithoutNetwork handles completion.
                            if (isNetworkAvailable(service) && !prefs.isOfflineSession.equals(
                                    "Y",
                                    ignoreCase = true
                                )
                            ) {
                                // Exactly one screen opens. Notes submission opens when either the
                                // heart-rate or the state-of-mind flag is set, otherwise journey
                                // feedback when journeyid is non-empty, otherwise session
                                // confirmation.
                                if ((prefs.fTQ_HeartRateBolFlag || prefs.fTQ_StateOfMindBolFlag) && isNetworkAvailable(
                                        service
                                    )
                                ) {
                                    val intent =
                                        Intent(service, NotesSubmitActivity::class.java)
                                    // Starting an activity from a Service context needs
                                    // FLAG_ACTIVITY_NEW_TASK, because there is no calling task to
                                    // join.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("from_class", "individual_session")
                                    intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                                    service.startActivity(intent)
                                } else if (service.journeyid != null && !service.journeyid!!.isEmpty()) {

                                    // This intent carries FLAG_ACTIVITY_NEW_TASK, like the other
                                    // two.
                                    service.startActivity(
                                        Intent(
                                            service,
                                            JourneyFeedbackActivity::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )


                                } else {
                                    val intent = Intent(
                                        service,
                                        SessionConfirmationActivity::class.java
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("from_class", "individual_session")
                                    // CLEAR_TOP is added only for the confirmation screen, so the
                                    // activities above an existing instance in its task are
                                    // removed.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                                    service.startActivity(intent)


                                }
                                // onDestroy is called directly here, on top of stopSelf above; the
                                // tick then still goes on to the updateTimer call at the end.
                                service.onDestroy()
                            } else {
                                service.sessionAutoCompleteWithoutNetwork()
                            }
                        } else {
                            // When there is a bell, the rest of completion is left to
                            // playEndingBellFreomRaw.
                            service.playEndingBellFreomRaw(endBellName)
                        }
                    } else if (endBellName.length > 0) {
                        // Without autocomplete the bell plays only while startPlay is false; a
                        // name of only spaces counts as present here, unlike the trimmed check
                        // above.
                        if (!service.startPlay) {
                            service.playEndingBellFreomRaw(endBellName)
                        }
                    }
                } else {
                    // Reached when totalSecondsToPlay is 0, or when the total is not yet reached
                    // and the flag is already false; only the first case can change the flag.
                    JourneyVideoSessionService.songOnCompleteionReached = false
                }
                // Runs on every playing tick, including the completing one; tTime was assigned
                // above, so the !! cannot fail here.
                service.iUpdateTimerOnUI?.updateTimer(
                    service.tTime!!,
                    service.elapsedTime,
                    service.currentDuration,
                    service.currentSongRemainingTime
                )
            } catch (ex: Exception) {
                // Any exception ends the tick early and is only printed, so it never reaches the
                // handler or timer; counters already incremented on this tick stay incremented.
                ex.printStackTrace()
            }

        }
    }

}
