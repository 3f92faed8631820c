/*
 * Each send call posts one end-of-inter-session request. The caller passes durationVal and
 * regResponse as shared Ref holders, so the duration it set is read at send time and the server
 * reply is written back for it to read.
 */
package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import kotlin.jvm.internal.Ref

/**
 * End-inter-session POST. It reads the service's pause duration and prefs state; any
 * exception is caught and reported as a failed send.
 */
internal class EndSessionRequest(
    private val endTime: String,
    private val durationVal: Ref.ObjectRef<String>,
    private val service: WisdomRunningService,
    private val regResponse: Ref.ObjectRef<String?>,
) {
            fun send(): Boolean {
        return try
        {
            var urlString = "https://api.example/v3/public/session/endintersession"
            var info:HashMap<String,Any>  = java.util.HashMap()

            info.put("EndTime",endTime)
            info.put("UserId",prefs.userToken)
            info.put("Duration",durationVal.element)
            // Pause seconds are turned into text so this field is sent as a string like the other
            // values.
            info.put("PauseDuration",""+service.pausedSeconds)
            info.put("SessionId",prefs.sessionId)
            DebugLog.print(":// EndInterSession durationVal ${durationVal.element}")
            var postHelper = PostHelper()
            // regResponse is only overwritten when performPostCall returns; if anything above
            // throws, it keeps its earlier value and send returns false.
            regResponse.element = postHelper.performPostCall(urlString,info,service);
            true
        }catch (e:Exception)
        {
            e.printStackTrace()
             false

        }
    }

}
