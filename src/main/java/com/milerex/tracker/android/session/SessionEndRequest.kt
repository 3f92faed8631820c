/*
 * Posts the session's end time, duration, paused seconds, user token and session id to the
 * end-session endpoint, and keeps the raw reply on the task's regResponse. It then sets
 * shouldStartActivity to whether the reply's success field equals "Y".
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

suspend fun sendEndSessionRequest(
    initTask: SessionRunningService.SessionInitializeTask,
    service: SessionRunningService,
    shouldStartActivity: Ref.BooleanRef
): Boolean {
    val htmlParamMap = hashMapOf<String, String>()
    htmlParamMap["EndTime"] = initTask.endTime
    htmlParamMap["UserId"] = prefs.userToken
    htmlParamMap["Duration"] = initTask.durationVal
    htmlParamMap["PauseDuration"] = service.pausedSeconds.toString() + ""
    htmlParamMap["SessionId"] = prefs.sessionId
    initTask.regResponse = PostHelper().performPostCall(
        "https://backend.example/v3/public/session/endintersession",
        htmlParamMap,
        service
    )
    if (initTask.regResponse != null) {
        try {
            val jsonObject = JSONObject(initTask.regResponse)
            val response = jsonObject.getJSONObject("response")
            val resSuccess = response.getString("success")
            shouldStartActivity.element = (resSuccess == "Y")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    // The function returns true in every case, so callers read the outcome through
    // shouldStartActivity.
    return true
}
