/*
 * Runs the playback clock for MudrasSessonService: a Timer runs the task, and the task posts tick
 * onto the handler's thread. While the service is playing and not paused, tick advances an elapsed
 * clock and works out the remaining time from the media player position. It then saves the running
 * values and pushes the time strings to iUpdateTimerOnUI. Once the position reaches
 * totalSecondsToPlay, it either just raises the completion flag (repeat-one) or releases the
 * player, cancels the timer and clears the session screen. Paused ticks only count pausedSeconds.
 */
package com.milerex.tracker.android.mudras

import android.os.Handler
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.TimerTask

class MudrasSessonServiceTimerTask(
    private val handler: Handler,
    private val service: MudrasSessonService
) : TimerTask() {
    override fun run() {
        // Posting moves tick off the Timer's background thread, so the service's fields and UI
        // callbacks are touched on the handler's thread.
        handler.post { service.tick() }
    }

    companion object {
        fun MudrasSessonService.tick() {
            try {
                val pausedFlag = isPaused()
                if (!pausedFlag && isActuallyPlaying) {
                    var sec = ""
                    var min = ""
                    var fec = ""
                    // fec is built from newSeconds before the increment further down, so each tick
                    // shows the value the previous tick left behind.
                    if (newSeconds < 10) {
                        fec = "0" + newSeconds
                    } else if (newSeconds < 59 || newSeconds == 59) {
                        fec = newSeconds.toString() + ""
                    } else if (newSeconds > 59) {
                        // Example: newSeconds 60 with newMin 59 resets both to 0, raises newhrs to
                        // 1 and shows "00", giving "1:00:00".
                        newSeconds = 0
                        newMin++
                        if (newMin > 59) {
                            newMin = 0
                            newhrs++
                        }
                        fec = "0" + newSeconds
                    }
                    if (newMin < 10) {
                        min = "0" + newMin
                    } else {
                        min = "" + newMin
                    }
                    // Hours appear only once they are non-zero and are not zero-padded, e.g.
                    // "05:07" against "1:05:07".
                    if (newhrs == 0) {
                        tTime = min + ":" + fec
                    } else {
                        tTime = newhrs.toString() + ":" + min + ":" + fec
                    }
                    // totalSecondsPlayed counts up in step with the clock, but it is overwritten
                    // below whenever a target length is set.
                    newSeconds = newSeconds + 1
                    totalSecondsPlayed = totalSecondsPlayed + 1
                    if (totalSecondsToPlay != 0) {
                        currentDuration = "" + mediaPlayer?.getCurrentPosition()?.div(1000)

                        // Remaining time, e.g. target 300 and position 125 gives 175, shown as
                        // "02:55"; sec holds the minute part and min the second part, and zero or
                        // negative parts show as "00".
                        val dur = totalSecondsToPlay - currentDuration.toInt()
                        val s1 = ("" + dur).toLong().toInt()
                        val minutes = s1 / 60
                        val seconds = s1 - minutes * 60
                        if (minutes > 0) {
                            sec = if (minutes < 10) {
                                "0$minutes"
                            } else {
                                "" + minutes
                            }
                        } else {
                            sec = "00"
                        }
                        if (seconds > 0) {
                            min = if (seconds < 10) {
                                "0$seconds"
                            } else {
                                "" + seconds
                            }
                        } else {
                            min = "00"
                        }
                        elapsedTime = "$sec:$min"
                        // From here on totalSecondsPlayed mirrors the player position, and the
                        // completion checks compare that position against totalSecondsToPlay.
                        totalSecondsPlayed = currentDuration.toInt()
                    }


                        // save in preferences
                        saveValuesRuningValuesInPrefence()
                        DebugLog.log(
                            "fff",
                            "AutoFlag $AutoCompleteFlag totalSecondsToPlay " + totalSecondsToPlay + " totalSecondsPlayed " + totalSecondsPlayed
                        )

                        if (repeatingOne){ DebugLog.print(":// repeating one enabled")
                            // With repeat-one, reaching the end only raises the completion flag,
                            // and the player and timer keep running.
                            if (totalSecondsToPlay != 0 && totalSecondsPlayed >= totalSecondsToPlay) {
                                MudrasSessonService.setSongOnCompleteionReached(true)
                            }
                        }else{
                         // Completion fires on the first tick where the position reaches
                         // totalSecondsToPlay.
                         if (totalSecondsToPlay != 0 && totalSecondsPlayed >= totalSecondsToPlay) { // completed
                        DebugLog.log("ur", "Song Complete Reached ")
                            if (mediaPlayer != null) {
                                DebugLog.log("play", " stop and realse mediaplayer ")
                                playerNotificationManager?.t(null)
                                // The player is stopped, released and nulled, so a later pass
                                // through this branch skips that step.
                                safeStopRelease(mediaPlayer)
                                mediaPlayer = null
                            }
                            // AutoCompleteFlag is reread from prefs only at this point, when the
                            // session completes.
                            AutoCompleteFlag = prefs.autoCompleteBolFlag
                            DebugLog.log(
                                "res",
                                "Autocomplet" + AutoCompleteFlag + " totalSecondsPlayed " + totalSecondsPlayed
                            )
                            DebugLog.log("play", "Autocomplet Now $AutoCompleteFlag")

                            DebugLog.log("play", "endBellName Any..  " + "mudra_end_bell")
                            // timer cancellation

                            timer?.cancel()

                            DebugLog.log("res", "endBellName ..  " + "mudra_end_bell")
                            // notify the session activity and all other screens
                            MudrasSessonService.setSongOnCompleteionReached(true)
                            // The UI is told to clear the session screen and the service leaves
                            // the foreground, but updateTimer below still runs for this final
                            // tick.
                            iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                            stopForeground(true)
                        }else{ DebugLog.print(":// totalsecondstoplay")
                            // Every tick before the end sets the completion flag back to false.
                            MudrasSessonService.setSongOnCompleteionReached(false) }
                        }





                    iUpdateTimerOnUI?.updateTimer(tTime, elapsedTime, currentDuration)
                } else {
                    // pausedSeconds grows once per paused tick and is later sent as PauseDuration;
                    // a tick that is neither paused nor playing is logged as buffering and changes
                    // nothing.
                    if (pausedFlag) {
                        pausedSeconds++
                    } else {
                        DebugLog.log("dur", "..waiting buffering isActuallyPlaying=$isActuallyPlaying")
                    }
                }
            } catch (e: Exception) {
                // An exception ends only the current tick, because run merely posts and the Timer
                // keeps scheduling later ticks.
                e.printStackTrace()
            }
        }
    }
}
