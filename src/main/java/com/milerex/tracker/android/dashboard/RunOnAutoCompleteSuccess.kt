/*
 * Posts the user token, duration, session id and subscribed-user value to the end-auto-complete
 * endpoint. The reply goes into the shared holder, and the method returns whether a reply came
 * back.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap
import kotlin.jvm.internal.Ref

class RunOnAutoCompleteSuccess(
    private val durationVal: Ref.ObjectRef<String>,
    private val subscribedUser: String,
    private val dataregResponse: Ref.ObjectRef<String?>,
    private val home: Home
) {


    suspend fun run(): Boolean {
        return try {
            val postHelper = PostHelper()
            val postParam = HashMap<String, String?>()
            postParam["UserId"] = prefs.userToken
            postParam["Duration"] = durationVal.element
            postParam["SessionId"] = prefs.sessionId
            postParam["SubscribedUser"] = subscribedUser

            dataregResponse.element = postHelper.performPostCall(
                "https://api.example/v3/public/session/endautocompletesession",
                postParam, home.applicationContext
            )
            // If the reply is null, this !! throws, and the catch below turns that into a false
            // result.
            L.m("res", "res AutocompleteOn  res " + dataregResponse.element!!)

            dataregResponse.element != null
        } catch (e: java.lang.Exception) {
            false
        }
    }
}
