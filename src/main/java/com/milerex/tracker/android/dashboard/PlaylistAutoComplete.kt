/*
 * Posts the autocomplete confirmation for the current playlist session on the IO dispatcher, then
 * checks the JSON reply back in the caller's context. When the reply's response object reports
 * success Y, the raw body is saved to prefs.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal suspend fun Home.playlistAutoComplete(duration: String?, subscribedUser: String) {
    val dataregResponse = Ref.ObjectRef<String>()
    if (withContext(Dispatchers.IO) {
            playlistAutoCompleteSuccess(
                duration,
                subscribedUser,
                dataregResponse
            )
        }) {
        try {
            // Malformed JSON or a missing response object or success key throws here and is only
            // printed.
            val js = JSONObject(dataregResponse.element).getJSONObject("response")
            if (js.getString("success") == "Y") {
                // The whole body is stored, not just the response object, so readers of this pref
                // get the outer JSON.
                prefs.autoCompleteConfirmationResponse = dataregResponse.element!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
