/*
 * Runs a playback session's one-second clock. A Timer thread calls run, which posts each tick to
 * the main-thread handler, so the service's counters are only read and written there. Each tick
 * either advances the played clock and the remaining-time countdown, counts a paused second, or
 * skips while playback is stalled. When the played total reaches the target length, the tick
 * releases the player and then either plays an ending bell or stops the service, and the
 * auto-complete preference decides what follows.
 */
package com.milerex.tracker.android.wisdom

import android.content.Intent

import androidx.core.app.ServiceCompat

import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

class WisdomTimerTask(
    private val service: WisdomRunningService,
    private val mainHandler: android.os.Handler
) : TimerTask() {

    override fun run() {
        // Once the service clears isTimerRunning, the task cancels itself on its next run instead
        // of posting more ticks.
        if (!service.isTimerRunning) { cancel(); return }
        mainHandler.post { tick(service) }
    }

    private fun tick(service: WisdomRunningService) {
        try {
            // Only ticks where playback is neither paused nor stalled advance the counters, so
            // buffering time is never counted as played.
            if (!service.isPaused && service.isActuallyPlaying) {

                var sec = ""
                // The label is built from the values before this tick's increment, so it shows the
                // second just completed; 60 rolls over here, e.g. minute 4 and second 60 give
                // "05:00", and seconds continue from 1.
                if (service.newSeconds < 10) sec = "0" + service.newSeconds else if (service.newSeconds > 59) {
                    service.newSeconds = 0
                    service.newMin = service.newMin + 1
                    sec = "0" + service.newSeconds
                } else sec = service.newSeconds.toString()
                val min = if (service.newMin < 10) "0" + service.newMin else service.newMin
                service.tTime = "$min:$sec"
                service.newSeconds = service.newSeconds + 1
                service.totalSecondsPlayed = service.totalSecondsPlayed + 1
                // A target of zero means no fixed length: elapsedTime keeps its last value and the
                // completion checks below never fire.
                if (service.totalSecondsToPlay != 0L) {
                    var remainingsTime: Int = ("" + (service.totalSecondsToPlay - service.totalSecondsPlayed)).toLong().toInt()
                    // Splits the remaining seconds into fields: 3725 gives 1 h with 125 left, then
                    // 2 min and 5 s, shown as "01:02:05"; under an hour the hours field is
                    // dropped, so 65 shows as "01:05".
                    val hrs = (remainingsTime / 3600).toInt()
                    remainingsTime -= hrs * 3600
                    val mins = (remainingsTime / 60).toInt()
                    remainingsTime -= mins * 60
                    val secs = remainingsTime.toInt()
                    var hrsString = ""
                    var minsString = "00"
                    var secsString = "00"
                    if (hrs > 0) hrsString = if (hrs < 10)"0$hrs" else "$hrs"
                    if (mins > 0) minsString = if (mins < 10) "0$mins" else "$mins"
                    if (secs > 0) secsString = if (secs < 10) "0$secs" else "$secs"
                    service.elapsedTime = if (hrsString == "") "$minsString:$secsString" else "$hrsString:$minsString:$secsString"
                }
                // Progress is saved on every counted tick, before any teardown below.
                service.saveValuesRuningValuesInPrefence()
                // With repeat-one, reaching the target only raises the completion flag and leaves
                // the player running.
                if (service.repeatingOne) {
                    DebugLog.print(":// repeating one enabled")
                    if (service.totalSecondsToPlay != 0L && service.totalSecondsToPlay == service.totalSecondsPlayed) WisdomRunningService.songOnCompleteionReached = true
                } else {
                    // This class raises the played count by one per tick, so this equality holds
                    // on a single tick.
                    if (service.totalSecondsToPlay != 0L && service.totalSecondsToPlay == service.totalSecondsPlayed) {
                        WisdomRunningService.songOnCompleteionReached = true
                        DebugLog.log("ur", "Song Complete Reached ")
                        service.sessionEnding = true
                        if (service.mediaPlayer != null) {
                            DebugLog.log("play"," stop and realse mediaplayer ")
                            // The player is detached from the notification manager before it is
                            // released and set to null.
                            service.playerNotificationManager?.setPlayer(null)
                            service.mediaPlayer.safeStopRelease()
                            service.mediaPlayer = null
                        }
                        val mendingStr: String = prefs.endingBellRefName
                        service.AutoCompleteFlag = prefs.autoCompleteBolFlag
                        if (service.AutoCompleteFlag) {
                            // Cancels the service's timer so no ticks follow completion.
                            service.timer?.cancel()
                            // Trimming makes a bell name that is only whitespace count as no bell.
                            val trimmedEnding: String = mendingStr.trim { it <= ' ' }
                            if (trimmedEnding.isEmpty()) {
                                DebugLog.print(":// autocomplete on withou ending bell ")
                                service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
                                service.stopSelf()
                                prefs.sessionEndTime = deviceTimeStamp
                                val confirmationIntent = Intent(service, SessionConfirmationActivity::class.java)
                                // NEW_TASK is needed because the activity is started from a
                                // service context rather than an activity.
                                confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                confirmationIntent.putExtra("from_class", "individual_session")
                                confirmationIntent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                                service.startActivity(confirmationIntent)
                            } else {
                                service.playEndingBellFreomRaw(mendingStr)
                            }
                        } else {
                            // Without auto-complete, the session ends with the bell if one is set,
                            // otherwise silently and with no confirmation screen.
                            if (mendingStr.isNotEmpty()) {
                                service.playEndingBellFreomRaw(mendingStr)
                            } else{
                                service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
                                service.stopSelf()
                                prefs.sessionEndTime = deviceTimeStamp
                            }
                        }
                    }
                }
                // Runs for every counted tick, including the completing one, so the notification
                // and UI receive the final label.
                service.mBuilder?.setContentText(service.tTime)
                service.iUpdateTimerOnUI?.updateTimer(service.tTime, service.elapsedTime)
            } else if (service.isPaused) {
                // Counts the seconds spent paused
                service.pausedSeconds = service.pausedSeconds + 1
            } else {
                // Neither paused nor playing means a stall, so nothing is counted.
                DebugLog.log("play","timer tick skipped: buffering (isPaused=${service.isPaused} isActuallyPlaying=${service.isActuallyPlaying})")
            }
        } catch (e: Exception) {
            // Failures are only printed, so the Timer keeps scheduling later ticks.
            e.printStackTrace()
        }
    }

}
