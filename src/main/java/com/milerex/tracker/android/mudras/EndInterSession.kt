/*
 * Ends a session on the server. It builds request parameters from the end time, the duration, the
 * service's paused seconds and the stored user and session ids. It posts them off the caller's
 * thread and stores the reply text in the response reference.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun endInterSession(
    mEndTime: String?,
    duration: Ref.ObjectRef<String?>,
    context: MudrasSessonService,
    response: Ref.ObjectRef<String?>,
): Boolean {
    // Any exception is printed and turns into false, and response is then left as it was, because
    // the assignment never runs.
    return withContext(Dispatchers.Default) {
        try {
            val jsonParams: MutableMap<String, String?> = HashMap<String, String?>()
            jsonParams.put("EndTime", mEndTime)
            jsonParams.put("UserId", prefs.userToken)
            jsonParams.put("Duration", duration.element)
            // pausedSeconds grows by one on each timer tick while the service is paused.
            jsonParams.put("PauseDuration", context.pausedSeconds.toString() + "")
            jsonParams.put("SessionId", prefs.sessionId)
            L.print(":// EndInterSession durationVal " + duration.element.toString())
            val parser = PostHelper()
            response.element = parser.performPostCall(
                "https://api.example/v3/public/session/endintersession",
                jsonParams,
                context
            )
            // true only means the post returned without throwing, since the reply content is not
            // checked here.
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
