/*
 * Collects the user token, duration, both session IDs and the subscriber value into form fields
 * and posts them, leaving the raw reply in the caller's holder. Returns true when a non-null reply
 * arrived and false after printing any exception.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

internal fun Home.playlistAutoCompleteSuccess(
    duration: String?,
    subscribedUser: String,
    dataregResponse: Ref.ObjectRef<String>
): Boolean {
    try {
        val hm = HashMap<String, String>()
        hm["UserId"] = prefs.userToken
        // A null duration throws here, and the catch turns it into a false return before any
        // request is sent.
        hm["Duration"] = duration!!
        // Missing SessionId or PlaylistSessionId prefs are sent as empty strings.
        hm["SessionId"] = beginSessionPref.getString("SessionId", "")!!
        hm["SubscribedUser"] = subscribedUser
        hm["PlaylistSessionId"] = beginSessionPref.getString("PlaylistSessionId", "")!!
        // playlistAutoComplete calls this on Dispatchers.IO, so the network post stays off the
        // main thread.
        dataregResponse.element =
            PostHelper().performPostCall("https://api.example/v3/public/session/endautocompletesession", hm, applicationContext)
        DebugLog.log("res", "res AutocompleteOn  res " + dataregResponse.element!!)
        return dataregResponse.element != null

    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
