/*
 * Drives the session clock once per timer run. Each run posts a tick to the handler's thread,
 * where runTimerTick advances the hh:mm:ss clock text on the service. The tick also works out the
 * remaining time from the media player position, saves the running values and checks for
 * completion. The service holds all shared state, and the tick only reads and writes its fields.
 * On completion without repeat-one, the tick releases the player, cancels the timer, clears or
 * stops the service and shows nothing more.
 */
package com.milerex.tracker.android.mudras

import android.os.Handler
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.TimerTask

class MudrasTimerTask(
    private val handler: Handler,
    private val service: MudrasSessonService
) : TimerTask() {

    /**
     * Posting moves the tick off the Timer's background thread onto the handler's looper, so
     * service fields and UI callbacks are touched there.
     */
    override fun run() {
        handler.post {
            runTimerTick(service)
        }
    }

    companion object {

        fun runTimerTick(service: MudrasSessonService) {
            try {
                // Counting happens only when the session is not paused and the player reports that
                // it is actually playing, while other ticks count pause time or log buffering.
                if (!service.isPaused && service.isActuallyPlaying) {


                    var newSec: String? = null
                    // For example, newSeconds 7 shows "07" and 59 shows "59". At 60 it rolls over
                    // to "00" with one more minute, and minute 60 likewise rolls into an hour.
                    if (service.newSeconds < 10) {

                        newSec = "0" + service.newSeconds

                    } else if (service.newSeconds < 59 || service.newSeconds == 59) {
                        newSec = service.newSeconds.toString()
                    } else if (service.newSeconds > 59) {
                        service.newSeconds = 0
                        service.newMin++
                        if (service.newMin > 59) {
                            service.newMin = 0
                            service.newhrs++
                        }
                        newSec = "0" + service.newSeconds
                    }
                    var mNew: String?
                    mNew = if (service.newMin < 10) {
                        "0" + service.newMin
                    } else {
                        service.newMin.toString() + ""
                    }
                    // Hours appear only when non-zero, so 1 h 5 min 3 s gives "1:05:03" and 5 min
                    // 3 s gives "05:03".
                    service.tTime = if (service.newhrs == 0) {
                        "$mNew:$newSec"
                    } else {
                        "" + service.newhrs + ":" + mNew + ":" + newSec
                    }

                    // The clock text above was built from the value before this increment.
                    service.newSeconds++
                    service.totalSecondsPlayed++
                    if (service.totalSecondsToPlay != 0) {
                        // This is the player position in whole seconds, kept as text.
                        service.currentDuration =
                            (service.mediaPlayer?.currentPosition?.div(1000)).toString() + ""

                        // Remaining time is the length minus the position: with 300 and 125, 175
                        // seconds split into 2 minutes and 55 seconds, shown as "02:55".
                        val startSec = "" + (service.totalSecondsToPlay - (service.currentDuration!!.toInt()))

                        val seconds = startSec.toLong().toInt()

                        val minutes = seconds / 60

                        val remainingSeconds = seconds - minutes * 60


                        // A zero or negative part is shown as "00".
                        val minText =
                            if (minutes > 0) if (minutes < 10) "0" + minutes else "" + minutes else "00"


                        val secText =
                            if (remainingSeconds > 0) if (remainingSeconds < 10) "0" + remainingSeconds else "" + remainingSeconds else "00"

                        service.elapsedTime = "$minText:$secText"

                        // Overwrites the counter just incremented with the real player position,
                        // so the completion checks below compare the position to the length.
                        service.totalSecondsPlayed = service.currentDuration!!.toInt()
                        System.out.javaClass
                    }

                    service.saveValuesRuningValuesInPrefence()

                    L.m(
                        "fff","AutoFlag "+service.AutoCompleteFlag+" totalSecondsToPlay "+service.totalSecondsToPlay+" totalSecondsPlayed "+service.totalSecondsPlayed
                    )

                    // With repeat-one, reaching the length only sets the completion flag, and the
                    // player and timer keep running.
                    if (service.repeatingOne) {
                        L.print(":// repeating one enabled")
                        if (service.totalSecondsToPlay != 0) {

                            if (service.totalSecondsPlayed >= service.totalSecondsToPlay) {
                                MudrasSessonService.songOnCompleteionReached = true
                            }
                        }
                    } else {
                        // Completion needs the played seconds to reach the length. A zero
                        // totalSecondsToPlay means no fixed length and never completes here.
                        if ((service.totalSecondsToPlay != 0) &&
                            (service.totalSecondsPlayed >= service.totalSecondsToPlay)
                        ) {

                            L.m("ur","Song Complete Reached ")

                            // The notification is detached from the player before the player is
                            // released and the field is cleared.
                            if (null != service.mediaPlayer) {

                                L.m(
                                    "play",
                                    " stop and realse mediaplayer "
                                )

                                service.playerNotificationManager?.setPlayer(null)
                                safeStopRelease(service.mediaPlayer)
                                service.mediaPlayer = null

                            }

                            service.AutoCompleteFlag =
                                prefs.autoCompleteBolFlag

                            L.m(
                                "res",
                                "Autocomplet" + service.AutoCompleteFlag + " totalSecondsPlayed " + service.totalSecondsPlayed
                            )

                            L.m(
                                "play",
                                "Autocomplet Now " + service.AutoCompleteFlag
                            )

                            L.m(
                                "play",
                                "endBellName Any..  mudra_end_bell"
                            )

                            // Cancelling the Timer stops any further ticks after this one.
                            service.timer?.cancel()


                            L.m("res", "endBellName ..  mudra_end_bell")

                            MudrasSessonService.songOnCompleteionReached = true
                            // An attached UI is told to clear its session screen, and without a UI
                            // the service stops itself.
                            service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                            service.stopForeground(true)
                            if (service.iUpdateTimerOnUI == null)
                                service.stopSelf()

                        } else {
                            L.print(":// totalsecondstoplay")
                            // In this mode, every tick that does not complete clears the flag
                            // again.
                            MudrasSessonService.songOnCompleteionReached = false
                        }
                    }

                    // Runs on every counting tick, including the completing one, and passes the
                    // clock text, the remaining text and the position.
                    service.iUpdateTimerOnUI?.updateTimer(service.tTime, service.elapsedTime, service.currentDuration)


                } else {
                    if (service.isPaused) {

                        // This count is sent as PauseDuration when the session ends.
                        service.pausedSeconds++

                    } else {
                        L.m(
                            "dur",
                            "..waiting buffering isActuallyPlaying=" + service.isActuallyPlaying
                        )
                    }
                }
            } catch (ex: Exception) {
                // An exception ends only this tick, and the next timer run starts afresh.
                ex.printStackTrace()
            }
        }
    }}
