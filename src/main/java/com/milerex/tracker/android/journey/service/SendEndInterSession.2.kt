package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import java.util.HashMap

import kotlin.jvm.internal.Ref

/**
 * Posts the end-of-session request and stores the server reply in regResponse. Returns false if
 * any step throws, and regResponse is then left unchanged.
 */
fun endInterSessionRequest(
    endTime: String?,
    durationVal: Ref.ObjectRef<String>,
    service: JourneyVideoSessionService,
    regResponse: Ref.ObjectRef<String>
): Boolean {


    return try {
        val params: MutableMap<String, Any?> = HashMap()
        params["EndTime"] = endTime
        params["UserId"] = prefs.getUserToken()
        params["Duration"] = durationVal.element
        // Sent as a string, so 42 paused seconds becomes "42".
        params["PauseDuration"] = "" + service.pausedSeconds
        params["SessionId"] = prefs.sessionId
        L.print(":// EndInterSession durationVal " + durationVal.element)
        regResponse.element = PostHelper().performPostCall(
            "https://api.service.example/v3/public/session/endintersession",
            params as Map<String, Any>?,
            service
        )
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
