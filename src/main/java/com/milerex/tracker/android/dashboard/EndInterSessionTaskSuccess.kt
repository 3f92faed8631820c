package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

/**
 * Posts the end of the running session for Home.endInterSessionTask. Returns true only when the
 * POST yields a response, which is left in dataregResponse for the caller.
 */
internal fun endInterSessionTaskSuccess(
    endTime: String,
    durationVal: String?,
    home: Home,
    dataregResponse: Ref.ObjectRef<String?>
): Boolean {
    try {
        val map = HashMap<String, String>()
        map["EndTime"] = endTime
        map["UserId"] = prefs.userToken
        map["Duration"] = durationVal ?: ""
        map["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
        map["SessionId"] = prefs.sessionId
        dataregResponse.element = PostHelper().performPostCall(
            "https://api.example/v3/public/session/endintersession",
            map,
            home.applicationContext
        )
        L.m("res", ":// EndInterSession res " + dataregResponse.element)
        return dataregResponse.element != null
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
