/*
 * Each time the timer fires, the task cancels itself once the service's timer flag is off;
 * otherwise it posts a tick to the main handler, so service state changes on that handler's
 * thread. A tick counts paused seconds, or otherwise advances the mm:ss clock and recomputes the
 * remaining-time text. It then saves values to preferences and pushes both strings to the
 * notification and UI. When played seconds reach the total without repeat-one, it stops the media
 * player. It then either plays the ending bell or ends the service directly.
 */
package com.milerex.tracker.android.wisdom

import android.app.Service
import android.content.Intent
import android.os.Handler

import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

class SessionTimerTask(
    private val service: WisdomRunningService,
    private val mainHandler: Handler
) : TimerTask() {

    override fun run() {
        // Once cancelled, this TimerTask never runs again, even if the flag later turns back on.
        if (!service.isTimerRunning) {
            cancel()
            return
        }
        mainHandler.post {
            tick(service)
        }
    }

    private fun tick(service: WisdomRunningService) {
        try {
            // A tick that is neither paused nor actually playing (buffering) changes nothing, so
            // buffering time is counted neither as played nor as paused.
            if (service.isPaused || !service.isActuallyPlaying) {
                if (service.isPaused) {
                    service.pausedSeconds += 1
                } else {
                    L.m("play", "timer tick skipped: buffering (isPaused=${service.isPaused} isActuallyPlaying=${service.isActuallyPlaying})")
                }
                return
            }

            // Seconds are formatted before the increment below, and 60 rolls over. For example,
            // newMin 4 and newSeconds 60 give tTime 05:00, then newSeconds becomes 1.
            val newSeconds = if (service.newSeconds < 10) {
                "0" + service.newSeconds
            } else if (service.newSeconds <= 59) {
                service.newSeconds.toString() + ""
            } else {
                service.newSeconds = 0
                service.newMin += 1
                "0" + service.newSeconds
            }

            service.tTime = ((if (service.newMin < 10) {
                "0" + service.newMin
            } else {
                service.newMin
            }).toString() + ":"
                    + newSeconds)

            service.newSeconds += 1
            ++service.totalSecondsPlayed

            // A total of 0 means no fixed length: the remaining-time text keeps its old value and
            // the completion checks below never fire.
            if (service.totalSecondsToPlay != 0) {
                // Remaining time as [hh:]mm:ss
                val tTotal = "" + (service.totalSecondsToPlay - service.totalSecondsPlayed)
                // For example, 3725 seconds left gives hours 1, rest 125, minutes 2 and seconds 5,
                // so the text is 01:02:05. With no hours the text is mm:ss, so 65 gives 01:05.
                val remaining = tTotal.toLong().toInt()
                val hours = remaining / 3600
                val rest = remaining - hours * 3600
                val minutes = rest / 60
                val seconds = rest - minutes * 60
                val hoursText = if (hours > 0) {
                    if (hours < 10) {
                        "0$hours"
                    } else {
                        hours.toString()
                    }
                } else {
                    ""
                }
                var secondsText = "00"
                val minutesText = if (minutes > 0) {
                    if (minutes < 10) {
                        "0$minutes"
                    } else {
                        minutes.toString()
                    }
                } else {
                    "00"
                }
                if (seconds > 0) {
                    secondsText = if (seconds < 10) {
                        "0$seconds"
                    } else {
                        seconds.toString()
                    }
                }
                val totalTimeString = StringBuilder()
                if (hoursText == "") {
                    totalTimeString.append(minutesText).append(":")
                } else {
                    totalTimeString.append(hoursText).append(":")
                    totalTimeString.append(minutesText).append(":")
                }

                totalTimeString.append(secondsText)
                service.elapsedTime = totalTimeString.toString()
            }

            // Runs on every counted tick before the completion handling, so the stored counters
            // include this second even when the session ends below.
            service.saveValuesRuningValuesInPrefence()

            // With repeat-one on, reaching the total only sets the static completion flag; the
            // player is neither stopped nor released here.
            if (service.repeatingOne) {
                L.print(":// repeating one enabled")
                if (service.totalSecondsToPlay != 0 && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                    WisdomRunningService.songOnCompleteionReached = true
                }
            } else {
                if (service.totalSecondsToPlay != 0 && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                    WisdomRunningService.songOnCompleteionReached = true
                    L.m("ur", "Song Complete Reached ")
                    service.sessionEnding = true

                    if (service.mediaPlayer != null) {
                        L.m("play", " stop and realse mediaplayer ")
                        service.playerNotificationManager?.c(null)
                        safeStopRelease(service.mediaPlayer)
                        service.mediaPlayer = null
                    }

                    val endingBellRefName = prefs.endingBellRefName
                    service.AutoCompleteFlag = prefs.autoCompleteBolFlag
                    // Only with auto-complete on is the timer cancelled here and a whitespace-only
                    // bell name treated as no bell. With it off, the name is checked with
                    // isNotEmpty, untrimmed.
                    if (service.AutoCompleteFlag) {
                        service.timer?.cancel()
                        // Trims whitespace from both ends of the ending bell name
                        var start = 0
                        var end = endingBellRefName.length - 1
                        var startFound = false
                        // Moves start past leading characters at or below a space, then end back
                        // past trailing ones. For example, "  bell " ends with start 2 and end 5,
                        // giving "bell".
                        while (start <= end) {
                            val c = if (!startFound) endingBellRefName[start] else endingBellRefName[end]
                            val done = c.code <= ' '.code
                            if (!startFound) {
                                if (!done) {
                                    startFound = true
                                } else {
                                    start++
                                }
                            } else {
                                if (!done) {
                                    break
                                } else {
                                    end--
                                }
                            }
                        }

                        // Only this branch opens SessionConfirmationActivity.
                        // FLAG_ACTIVITY_NEW_TASK is required because it is started from a service
                        // context.
                        if (endingBellRefName.subSequence(start, end + 1).toString().isEmpty()) {
                            L.print(":// autocomplete on withou ending bell ")
                            service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                            service.stopSelfAfterPrefsFlush()
                            prefs.setSessionEndTime(deviceTimeStamp)
                            val intent = Intent(service, SessionConfirmationActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("from_class", "individual_session")
                            intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                            service.startActivity(intent)
                        } else {
                            service.playEndingBellFreomRaw(endingBellRefName)
                        }
                    } else {
                        if (endingBellRefName.isNotEmpty()) {
                            service.playEndingBellFreomRaw(endingBellRefName)
                        } else {
                            service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                            service.stopSelfAfterPrefsFlush()
                            prefs.setSessionEndTime(deviceTimeStamp)
                        }
                    }
                }
            }

            service.mBuilder?.e(service.tTime)
            service.iUpdateTimerOnUI?.updateTimer(service.tTime, service.elapsedTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
