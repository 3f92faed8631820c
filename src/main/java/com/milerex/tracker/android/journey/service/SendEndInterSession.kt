/*
 * Builds the EndInterSession form and posts it through PostHelper, once for the audio service and
 * once for the video service. Both send the same five fields, with user token and session id read
 * from prefs and the pause count taken from the service. The audio variant returns the response,
 * or null on failure; the video variant writes the response into a Ref holder and reports the
 * outcome as a Boolean.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import kotlin.jvm.internal.Ref

internal fun JourneyAudioSessionService.sendEndInterSession(endTime: String, durationVal: String): String? {
    return try {
        val parameters: HashMap<String, String?> =
            HashMap<String, String?>()
        parameters.put("EndTime", endTime)
        parameters.put("UserId", prefs.userToken)
        parameters.put("Duration", durationVal)
        // PauseDuration is the service's pausedSeconds counter as a string, e.g. 42 becomes "42".
        parameters.put("PauseDuration", "" + pausedSeconds)
        parameters.put("SessionId", prefs.sessionId)
        L.print(":// EndInterSession durationVal $durationVal")
        return PostHelper().performPostCall(
            "https://api.backend.example/v3/public/session/endintersession",
            parameters,
            this
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun endInterSessionRequest(
    endTime: String?,
    durationVal: Ref.ObjectRef<String>,
    service: JourneyVideoSessionService,
    regResponse: Ref.ObjectRef<String>
): Boolean {


    return try {
        val params = HashMap<String, String?>()
        params["EndTime"] = endTime
        params["UserId"] = prefs.userToken
        params["Duration"] = durationVal.element
        params["PauseDuration"] = "" + service.pausedSeconds
        params["SessionId"] = prefs.sessionId
        L.print(":// EndInterSession durationVal " + durationVal.element)
        regResponse.element = PostHelper().performPostCall(
            "https://api.service.example/v3/public/session/endintersession",
            params,
            service
        )
        // true only means no exception was thrown up to this point; the caller reads the response
        // from regResponse.
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
