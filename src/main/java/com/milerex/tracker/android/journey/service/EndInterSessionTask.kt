/*
 * Sends the end time, user token, duration, pause seconds and session id in one POST and stores
 * the reply in regResponse. The two Ref holders are shared with the caller, so values pass both
 * ways.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import java.util.HashMap

import kotlin.jvm.internal.Ref

// Reports the end of the session to the server; true unless the call threw
class EndInterSessionTask(
    private val endTime: String,
    private val durationVal: Ref.ObjectRef<String>,
    private val service: JourneyVideoSessionService,
    private val regResponse: Ref.ObjectRef<String>
) {
    suspend fun execute(): Boolean {
        return try {
            val jsonLogin = HashMap<String, String?>()
            jsonLogin["EndTime"] = endTime
            jsonLogin["UserId"] = prefs.userToken
            // Read when execute runs, so the caller must set the duration first.
            jsonLogin["Duration"] = durationVal.element

            jsonLogin["PauseDuration"] = service.pausedSeconds.toString() + ""
            jsonLogin["SessionId"] = prefs.sessionId

            DebugLog.print(":// EndInterSession durationVal ${durationVal.element}")
            // Any returned reply is stored and gives true; only a thrown exception gives false,
            // and regResponse then keeps its earlier value.
            regResponse.element = PostHelper().performPostCall(
                "https://api.backend.example/v3/public/session/endintersession",
                jsonLogin,
                service
            )
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

}
