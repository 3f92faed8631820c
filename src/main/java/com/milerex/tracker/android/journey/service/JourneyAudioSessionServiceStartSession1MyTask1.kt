/*
 * Drives per-tick bookkeeping for a playing session: a Timer fires run(), which posts tick onto
 * the given Handler's thread, and tick reads and writes counters, strings and player fields held
 * on the service. Each tick either counts paused time or advances the elapsed clock, derives the
 * remaining-time and track-position strings, saves them and pushes them to the UI listener. Once
 * the planned total is reached, it releases the player and, depending on stored preferences and
 * connectivity, plays an ending bell or closes the service and opens a follow-up screen.
 */
package com.milerex.tracker.android.journey.service

import android.content.Intent
import android.os.Handler

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease

import java.util.TimerTask

/**
 * handler sets the thread tick runs on; service is both tick's receiver and the context for the
 * close broadcast.
 */
class JourneyAudioSessionServiceStartSession1MyTask1(val handler: Handler,
                                                      val service: JourneyAudioSessionService) : TimerTask() {


        /**
         * Counters advance and strings are rebuilt before saving and before the completion check,
         * so that check sees this tick's totalSecondsPlayed.
         */
        private fun JourneyAudioSessionService.tick(service: JourneyAudioSessionService) {
            try {
                hasStarted = true

                // A paused tick only adds to pausedSeconds, which regResponse sends as
                // PauseDuration; a tick that is unpaused but not actually playing counts nothing,
                // and neither updates the UI.
                if (isPaused || !isActuallyPlaying) {
                    if (isPaused) {
                        pausedSeconds++
                    }
                    return
                }

                // Seconds are formatted before being incremented: newMin 4 with newSeconds 60
                // gives sec "00" and newMin 5, shown "05:00", and newSeconds then becomes 1.
                var sec = ""
                if (newSeconds < 10) {
                    sec = "0$newSeconds"
                } else if (newSeconds <= 59) {
                    sec = newSeconds.toString()
                }else {
                    newSeconds=0
                    newMin++
                    sec = "0$newSeconds"

                }
                // Minutes roll into hours after 59; hours appear unpadded and only when non-zero,
                // e.g. "1:00:05".
                if (newMin > 59) {
                    newMin = 0
                    newhrs++
                }
                var min = ""
                min = if (newMin < 10) {
                    "0$newMin"
                } else {
                    newMin.toString()
                }
                tTime = if (newhrs == 0) {
                    "$min:$sec"
                } else {
                    "$newhrs:$min:$sec"
                }
                newSeconds++
                totalSecondsPlayed++

                if (totalSecondsToPlay != 0) {
                    var elapsedSec: Long
                    // totalSecondsPlayed was already incremented, so the current second is
                    // included: with 300 to play, the first counted tick gives 300 ("05:00") and
                    // the last gives 1 ("00:01").
                    val s = "" + (totalSecondsToPlay - totalSecondsPlayed + 1).toLong()

                    elapsedSec = s.toLong()
                    var data = elapsedSec.toInt()
                    val totalelapsedMin = data / 60
                    data = elapsedSec.toInt()
                    var totalelapsedSec = data - totalelapsedMin * 60
                    var min1 = "00"
                    var sec1 = "00"
                    // A part that is zero or negative stays "00", so an overrun shows "00:00".
                    if (totalelapsedMin > 0) {
                        min1 = if (totalelapsedMin < 10) {
                            "0$totalelapsedMin"
                        } else {
                            totalelapsedMin.toString()
                        }
                    }
                    if (totalelapsedSec > 0) {
                        sec1 = if (totalelapsedSec < 10) {
                            "0$totalelapsedSec"
                        } else {
                            totalelapsedSec.toString()
                        }
                    }
                    elapsedTime = "$min1:$sec1"



                    // Track position and remaining time are whole seconds derived from the
                    // player's milliseconds, or 0 when no player exists; these strings keep their
                    // old values when totalSecondsToPlay is 0.
                    playerCurrentPosition = (mediaPlayer?.currentPosition?.toLong()
                        ?: 0) / 1000
                    currentDuration = ""+playerCurrentPosition
                    currentSongRemainingTime =
                        "" + ((mediaPlayer?.duration?.toLong() ?: 0) / 1000 - playerCurrentPosition)
                }
                saveValuesRuningValuesInPrefence()

                // In repeat-one mode, reaching the total only raises the class-level completion
                // flag and the player keeps running.
                if (repeatingOne) {
                    if (totalSecondsToPlay != 0) {
                        if (totalSecondsToPlay == totalSecondsPlayed) {
                            JourneyAudioSessionService.songOnCompleteionReached = true

                        }
                    }
                } else {
                    //check if all seconds completed or not
                    if (totalSecondsToPlay != 0) {
                        // Once the flag is raised, every later counted tick re-enters this end
                        // handling until the flag is cleared.
                        if (totalSecondsToPlay == totalSecondsPlayed || JourneyAudioSessionService.songOnCompleteionReached) {
                            JourneyAudioSessionService.songOnCompleteionReached = true

                            // The notification manager is detached before the player is stopped
                            // and released, and the field is nulled so later position reads fall
                            // back to 0.
                            if (mediaPlayer!=null) {
                                DebugLog.log("play", " stop and realse mediaplayer ")
                                playerNotificationManager?.setPlayer(null)
                                mediaPlayer.safeStopRelease()
                                mediaPlayer = null
                            }
                            var endingBellRefName =prefs.endingBellRefName
                            AutoCompleteFlag=  prefs.autoCompleteBolFlag
                            if(AutoCompleteFlag){
                                timer?.cancel() //cancels timer clock
                                // A blank bell name closes the session at once; otherwise the bell
                                // plays and nothing is closed here.
                                if(endingBellRefName.trim().toString().length==0){
                                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                    stopForeground(true)
                                    stopSelf()
                                    prefs.sessionEndTime = getDeviceTimeStamp()
                                    val intent = Intent("MEDIA_CLOSE")
                                    LocalBroadcastManager.getInstance(service).sendBroadcast(intent)

                                        // Connected, non-offline sessions (isOfflineSession not
                                        // "Y", ignoring case) open a follow-up screen; all others
                                        // go to sessionAutoCompleteWithoutNetwork.
                                        if (isNetworkAvailable(this@tick) && !prefs.isOfflineSession.equals("Y", ignoreCase = true))
                                        {
                                                // Notes screen when either FTQ flag is set, else
                                                // journey feedback when journeyid is present, else
                                                // session confirmation; FLAG_ACTIVITY_NEW_TASK is
                                                // required when starting an activity from a service.
                                                if((prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) && isNetworkAvailable(this@tick)){
                                                        val intent = Intent(this@tick, NotesSubmitActivity::class.java)
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        intent.putExtra("from_class","individual_session")
                                                        intent.putExtra("response",prefs.autoCompleteConfirmationResponse)
                                                        startActivity(intent)
                                                }else{
                                                    if (!journeyid.isNullOrEmpty()) {
                                                        val intent = Intent(this@tick, JourneyFeedbackActivity::class.java)
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        startActivity(intent)
                                                    } else {
                                                        val intent = Intent(this@tick, SessionConfirmationActivity::class.java)
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        intent.putExtra("from_class","individual_session")
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        intent.putExtra("response",prefs.autoCompleteConfirmationResponse)
                                                        startActivity(intent);
                                                    }
                                                }
                                            this.onDestroy()
                                        }else{
                                            sessionAutoCompleteWithoutNetwork()
                                        }
                                }else{
                                    playEndingBellFreomRaw(endingBellRefName)
                                }
                            }else{
                                // Without auto-complete, the bell plays only when a name is set
                                // and startPlay is false, and the timer keeps running.
                                if (endingBellRefName.length > 0 && !startPlay) {
                                    playEndingBellFreomRaw(endingBellRefName)
                                }
                            }

                        }
                    }else{
                        // With no planned total, the flag is cleared on each tick, so such
                        // sessions never end through this path.
                        JourneyAudioSessionService.songOnCompleteionReached = false
                    }
                }

                // tTime was assigned above, so the assertion holds; exceptions thrown in tick are
                // printed and do not stop later timer runs.
                iUpdateTimerOnUI?.updateTimer(
                    tTime!!,
                    elapsedTime,
                    currentDuration,
                    currentSongRemainingTime
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Runs on the Timer's thread; posting moves tick onto the handler's thread, and the posted
         * TimerTask serves only as a Runnable.
         */
        override fun run() {
            handler.post(object : TimerTask() {
                override fun run() {
                    service.tick(service)
                }
            })
        }
    }
