/*
 * Closes a session by posting the user token and session ids to a remote endpoint and storing the
 * raw response in the caller's dataregResponse. It returns true when a response arrives;
 * exceptions are printed and yield false.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

internal suspend fun Home.closeAutoSessionSuccess(dataregResponse: Ref.ObjectRef<String?>): Boolean {
    var success = false
    try {
        val paramss_reg = HashMap<String, String>()
        val playlistSessionID = beginSessionPref.getString("PlaylistSessionId", "")!!
        // A stored PlaylistSessionId makes both ids come from beginSessionPref; otherwise the
        // session id comes from prefs and no playlist id is sent.
        if (playlistSessionID.isNotEmpty()) {
            paramss_reg["UserId"] = prefs.userToken
            val playlistID = beginSessionPref.getString("PlaylistSessionId", "")!!
            paramss_reg["PlaylistSessionId"] = playlistID
            val sessionId = beginSessionPref.getString("SessionId", "")!!
            paramss_reg["SessionId"] = sessionId
        } else {
            paramss_reg["UserId"] = prefs.userToken
            paramss_reg["SessionId"] = prefs.sessionId
        }
        val postHelper = PostHelper()
        dataregResponse.element =
            postHelper.performPostCall("https://api.example/v3/public/CloseAutoCloseSession", paramss_reg, applicationContext)
        // A null response throws here and is caught, so the function returns false.
        val elementNew = dataregResponse.element!!
        L.m("res", "res wogsign res $elementNew")

        if (dataregResponse.element != null) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return success
}
