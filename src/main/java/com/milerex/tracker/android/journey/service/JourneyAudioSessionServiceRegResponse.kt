/*
 * Posts the end of an interval session to the backend and returns the raw response text.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

internal suspend fun JourneyAudioSessionService.regResponse(endTime: String, durationVal: String, service: JourneyAudioSessionService): String? {

        try {
            // The body combines the caller's end time and duration with the stored user token and
            // session id, and pausedSeconds taken from the service parameter, which the timer tick
            // counts.
            val planMapSess = HashMap<String, String?>()
            planMapSess["EndTime"] = endTime
            planMapSess["UserId"] = prefs.userToken
            planMapSess["Duration"] = durationVal
            planMapSess["PauseDuration"] = "${service.pausedSeconds}"
            planMapSess["SessionId"] = prefs.sessionId

            DebugLog.print( ":// EndInterSession durationVal $durationVal")
            val sessionRequest = "https://api.example/v3/public/session/endintersession"
            val resPlanSess = PostHelper().performPostCall(
                sessionRequest,
                planMapSess,
                service
            )

            return resPlanSess

        } catch (e: Exception) {
            // Any failure while building or sending is printed and the function returns null, so
            // callers must treat null as no response.
            e.printStackTrace();
        }

        return null
    }
