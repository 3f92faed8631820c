/*
 * Advances a playlist audio service's per-second playback clock. A TimerTask posts each tick to a
 * Handler, and tickPlayback reads and changes the service's fields inside service.run. A paused or
 * buffering tick only counts pause seconds. A playing tick advances the mm:ss display, the total
 * seconds played, the track position and remaining time, and any timed song loop. It then checks
 * whether a silence track or a fixed session duration has run out; if so, it reports the end
 * online or stores it offline and moves the playlist position kept in preferences forward. On the
 * last item it may finish the session. Each playing tick ends by pushing the new times to the
 * notification and to the UI listener.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import android.os.Handler

import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONException

class PlayListAudioServiceTickTask(val handler: Handler,val service: PlayListAudioService) : TimerTask() {
    override fun run() {
        // run() executes on the Timer's background thread, so the work is posted to make
        // tickPlayback run on the handler's looper thread.
        handler.post { tickPlayback(service) }
    }
    companion object {
        /**
         * Kept in the companion object so a tick can also be driven directly with a service,
         * without a scheduled TimerTask.
         */
        fun tickPlayback(service: PlayListAudioService) {
            service.run {
                try {
                    // Set before the pause check, so even a paused or buffering first tick marks
                    // playback as started.
                    service.hasStarted = true

                    // Returning here keeps the clock, totals, loop timer and duration counters
                    // frozen while paused or buffering; only paused ticks add to pausedSeconds.
                    if (isPaused || !isActuallyPlaying) {
                        if (isPaused) {
                            L.m("dur", "..paused $pausedSeconds")
                            pausedSeconds++
                        } else {
                            L.m("dur", "..waiting buffering isActuallyPlaying=$isActuallyPlaying")
                        }
                        return
                    }

                    // Counts playing seconds toward setDurationInSec; the equality test further
                    // down fires only on the tick where the counts match exactly.
                    if (isSetDurationVaries()) {
                        setDurationInCreaments++
                        L.m("nnn", " In Load setDurationInCreaments  $setDurationInCreaments")
                    }

                    var secString = ""
                    // Formats the seconds before incrementing them. For example, newSeconds 5
                    // gives "05" and becomes 6. newSeconds 60 rolls over to 0 with newMin + 1,
                    // shows "00", and becomes 1.
                    if (newSeconds < 10) {
                        secString = "0$newSeconds"
                    } else if (newSeconds <= 59) {
                        secString = newSeconds.toString()
                    } else {
                        newSeconds = 0

                        newMin += 1
                        secString = "0$newSeconds"
                    }
                    var minString = ""
                    minString = if (newMin < 10) "0$newMin" else newMin.toString()
                    tTime = "$minString:$secString"
                    newSeconds += 1
                    totalSecondsPlayed++
                    try {
                        // Position divided by 1000 gives whole seconds; with no player both values
                        // fall back to 0.
                        val currentMilis = (mediaPlayer?.currentPosition ?: 0L) / 1000

                        playerCurrentPosition = mediaPlayer?.currentPosition ?: 0

                        if (isCurrentTrackSilence) {
                            // Each window after silenceStartWindowIndex counts as 60 seconds. For
                            // example, start 2, current window 4 and position 15 s give offset 120
                            // and 135 s elapsed; remaining is clamped at 0.
                            val playerWindowIndex = mediaPlayer?.currentWindowIndex ?: silenceStartWindowIndex
                            silenceWindowOffset = ((playerWindowIndex - silenceStartWindowIndex).coerceAtLeast(0)) * 60
                            val elapsedSeconds = currentMilis + silenceWindowOffset
                            currentDuration = (elapsedSeconds).toString()
                            val remainingSeconds = (currentSilenceTotalDuration - elapsedSeconds).coerceAtLeast(0)
                            currentSongRemainingTime = remainingSeconds.toString()
                            elapsedTime = service.calculateElapsedTime(remainingSeconds)
                        } else {
                            // For a normal track, remaining is the duration in seconds minus the
                            // current second, and both values are stored as strings for the UI.
                            val remaining = (mediaPlayer?.duration ?: 0L) / 1000 - currentMilis
                            elapsedTime = service.calculateElapsedTime(remaining)
                            currentDuration = currentMilis.toString()
                            currentSongRemainingTime = remaining.toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        L.print(":// songLoopingTimer $songLoopingTimer : endLoopingTimeInSec $endLoopingTimeInSec: isLoopingSong $isLoopingSong: isMoveToPreviousSong $isMoveToPreviousSong: moveOneSongBak $moveOneSongBak")
                        // songLoopingTimer counts looped seconds. When it reaches
                        // endLoopingTimeInSec, all loop state is cleared and playback seeks to the
                        // next window. On the last item of tempJsonArray, playback stops and the
                        // session ends instead.
                        if (isLoopingSong) {
                            songLoopingTimer++
                            if (songLoopingTimer >= endLoopingTimeInSec) {
                                isLoopingSong = false
                                songLoopingTimer = 0
                                endLoopingTimeInSec = 0
                                moveOneSongBak = false
                                L.print(":// movetonextsong $isMoveToPreviousSong")
                                if (mediaPlayer?.currentWindowIndex!! < tempJsonArray.length() - 1) {
                                    mediaPlayer?.seekTo(mediaPlayer?.nextWindowIndex!!, 0)
                                } else {
                                    mediaPlayer?.stop()
                                    calculateEndIntersession()
                                    service.stopSession()
                                }
                            } else if (isMoveToPreviousSong && !moveOneSongBak) {
                                L.print(":// isMoveToPreviousSong $isMoveToPreviousSong")
                                isMoveToPreviousSong = false;
                                moveOneSongBak = true
                                mediaPlayer?.seekTo(
                                    mediaPlayer?.previousWindowIndex!!,
                                    0
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Running values are persisted on every playing tick, before the end checks
                    // below read the preferences.
                    saveValuesRuningValuesInPrefence()
                    if (songType == "Silence") {
                        // EndSeconds marks the total at which the last segment ended, so the time
                        // in this silence track is the difference. For example, EndSeconds 300,
                        // totalSecondsPlayed 360 and silenceSecondsDuration 60 trigger the end,
                        // and 360 becomes the new EndSeconds.
                        val totalSeconds = beginSessionPref?.getInt("EndSeconds", 0) ?: 0
                        val timeSpentInThisSong = totalSecondsPlayed - totalSeconds
                        if (silenceSecondsDuration != 0 && silenceSecondsDuration == timeSpentInThisSong) {
                            beginSessionPref?.edit()?.putInt("EndSeconds", totalSecondsPlayed)?.apply()
                            // Online, the end is reported with the silence duration. Offline, the
                            // stored TotalSecondsPlayed is saved as a string instead.
                            if (isNetworkAvailable(service)) {
                                launchEndInterSession(prefs.userToken, deviceTimeStamp, silenceSecondsDuration.toString())
                            } else {
                                storeOfflineSessionDetails(
                                    beginSessionPref?.getInt(
                                        "TotalSecondsPlayed",
                                        0
                                    ).toString()
                                )
                            }
                            try {
                                // Records the playlist size, then either flags completion on the
                                // last index or advances PlayListArrayPosition by one. Unparseable
                                // JSON skips both steps.
                                val jsonArray = JSONArray(prefs.playlistSongArray)
                                beginSessionPref?.edit()?.putInt("PlayListArrayTotalCount", jsonArray.length())?.apply()
                                val playListArrayPosition: Int = beginSessionPref?.getInt("PlayListArrayPosition", 0) ?: 0
                                if (playListArrayPosition == jsonArray.length() - 1) {
                                    PlayListAudioService.songOnCompleteionReached = true
                                    PlayListAudioService.autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                                } else {
                                    beginSessionPref?.edit()?.putInt(
                                        "PlayListArrayPosition",
                                        playListArrayPosition + 1
                                    )?.apply()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Reached a fixed session length. The player is detached from the
                    // notification, released and nulled before the end is reported.
                    if (isSetDurationVaries() && setDurationInCreaments == setDurationInSec) {
                        beginSessionPref?.edit()?.putInt("EndSeconds", setDurationInSec)?.apply()
                        playerNotificationManager?.setPlayer(null)
                        mediaPlayer.safeStopRelease()
                        mediaPlayer = null
                        if (isNetworkAvailable(service)) {
                            launchEndInterSession(prefs.userToken, deviceTimeStamp, setDurationInSec.toString())
                        } else {
                            storeOfflineSessionDetails(
                                beginSessionPref?.getInt(
                                    "TotalSecondsPlayed",
                                    0
                                ).toString()
                            )
                        }
                        try {
                            val jsonArray = JSONArray(prefs.playlistSongArray)
                            beginSessionPref?.edit()?.putInt("PlayListArrayTotalCount", jsonArray.length())?.apply()
                            val playListArrayPosition: Int = beginSessionPref?.getInt("PlayListArrayPosition", 0) ?: 0
                            if (playListArrayPosition == jsonArray.length() - 1) {
                                PlayListAudioService.autoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                                PlayListAudioService.songOnCompleteionReached = true
                                // With auto-complete "Y", the end time is stored and an ordered
                                // TIMER_REACHED_BROADCAST is sent. The confirmation screen is
                                // opened, the session UI is cleared and preferences are reset
                                // before the service stops itself.
                                if (PlayListAudioService.autoCompleteFlag == "Y") {
                                    prefs.sessionEndTime = deviceTimeStamp
                                    alreadyCompleted=true
                                    val iBrcst = Intent()
                                    iBrcst.action = TIMER_REACHED_BROADCAST
                                    sendOrderedBroadcast(iBrcst, null)
                                    val goToIntersession = Intent(this, SessionConfirmationActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from
                                    // a Service context, which has no task of its own.
                                    goToIntersession.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    goToIntersession.action = Intent.ACTION_MAIN
                                    startActivity(goToIntersession)
                                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                    resetPrefernceOnEnd()
                                    stopSelfAfterPrefsFlush()
                                }
                            } else {
                                beginSessionPref?.edit()
                                    ?.putInt(
                                        "PlayListArrayPosition",
                                        playListArrayPosition + 1
                                    )?.apply()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Only playing ticks that reach this point refresh the notification and UI;
                    // paused ticks returned earlier.
                    updateNotification()
                    iUpdateTimerOnUI?.updateTimer(
                        tTime!!,
                        elapsedTime,
                        currentDuration,
                        currentSongRemainingTime
                    )

                } catch (e: Exception) {
                    // Any failure in a tick is logged by message and skipped, and the next timer
                    // tick runs as usual.
                    L.print(e.message)
                }
            }
        }
    }
}
