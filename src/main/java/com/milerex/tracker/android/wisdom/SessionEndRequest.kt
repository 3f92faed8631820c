/*
 * Posts the session's end time, user token, duration, paused seconds and session id to the
 * end-inter-session endpoint. It writes the raw reply into regResponse and returns true. Any
 * Exception is printed and yields false, and regResponse keeps its previous value.
 */
package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import kotlin.jvm.internal.Ref

suspend fun sendEndInterSession(
    endTime: String,
    durationVal: Ref.ObjectRef<String>,
    service: WisdomRunningService,
    regResponse: Ref.ObjectRef<String>
): Boolean {
    return try {
        val regSessionRequest = HashMap<String, Any?>()
        regSessionRequest["EndTime"] = endTime
        regSessionRequest["UserId"] = prefs.userToken
        regSessionRequest["Duration"] = durationVal.element
        // pausedSeconds grows by one per paused tick in SessionTimerTask and is sent here as a
        // string.
        regSessionRequest["PauseDuration"] = service.pausedSeconds.toString()
        regSessionRequest["SessionId"] = prefs.sessionId
        L.print(":// EndInterSession durationVal " + durationVal.element)
        val postHelper = PostHelper()
        regResponse.element = postHelper.performPostCall(
            "https://meditation-api.example/v3/public/session/endintersession",
            regSessionRequest,
            service
        )
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
