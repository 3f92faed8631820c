/*
 * Ends a session on the server by posting the end time, user token, duration, paused seconds and
 * session id, and hands the reply back through Ref holders.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

fun MudrasSessonService.sessionInitializeSuccess(
    endTime: String,
    durationVal: Ref.ObjectRef<String?>,
    regResponse: Ref.ObjectRef<String?>,
): Boolean {
    return try {
        val body = hashMapOf<String, String?>()
        body["EndTime"] = endTime
        body["UserId"] = prefs.userToken
        body["Duration"] = durationVal.element
        // pausedSeconds is the count of paused ticks gathered by the timer task.
        body["PauseDuration"] = "" + pausedSeconds
        body["SessionId"] = prefs.sessionId
        DebugLog.print(":// EndInterSession durationVal " + durationVal.element.toString())
        val postHelper = PostHelper()
        regResponse.element =
            postHelper.performPostCall("https://api.example/v3/public/session/endintersession", body, this@sessionInitializeSuccess)
        // true means only that performPostCall returned without throwing; an exception gives false
        // and leaves regResponse unset.
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/** The callback form the service calls: the reply (or null) goes to [onResponse]. */
fun sessionInitializeSuccess(
    endTime: String,
    duration: String,
    service: MudrasSessonService,
    onResponse: (String?) -> Unit,
): Boolean {
    val regResponse = Ref.ObjectRef<String?>()
    val durationVal = Ref.ObjectRef<String?>()
    durationVal.element = duration
    val sent = service.sessionInitializeSuccess(endTime, durationVal, regResponse)
    // onResponse runs in every case, and it gets null when the call threw before any reply was
    // stored.
    onResponse(regResponse.element)
    return sent
}
