/*
 * Builds the form fields for ending an autocomplete playlist session, posts them with PostHelper,
 * and puts the raw reply in the caller's holder. Returns true when a reply string came back and
 * false on any exception, so the caller knows whether to parse.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

internal fun Home.foreEndOnAutoCompleteOnSuccess(
    duration: Int,
    subscribedUser: String,
    dataregResponse: Ref.ObjectRef<String>
): Boolean {
    return try {
        val hm = HashMap<String, String>()
        hm["UserId"] = prefs.userToken
        hm["Duration"] = duration.toString()
        // An absent PlaylistSessionId pref is sent as an empty string rather than failing.
        hm["PlaylistSessionId"] = beginSessionPref.getString("PlaylistSessionId", "")!!
        // Unlike playlistAutoCompleteSuccess, this request sends a fixed AutoCompleteFlag of Y and
        // no SessionId.
        hm["AutoCompleteFlag"] = "Y"
        hm["SubscribedUser"] = subscribedUser
        // foreEndOnAutoCompleteOn runs this inside withContext(Dispatchers.IO), so the post stays
        // off the main thread.
        dataregResponse.element =
            PostHelper().performPostCall("https://api.example/v3/public/session/endautocompletesession", hm, applicationContext)
        DebugLog.log("res", "res fore end when auto complete is Y res " + dataregResponse.element!!)
        dataregResponse.element != null

    } catch (e: Exception) {
        false
    }
}
