/*
 * Ends an autocomplete playlist session by running the network post on the IO dispatcher. It then
 * parses the JSON reply back in the caller's context.
 */
package com.milerex.tracker.android.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal suspend fun Home.foreEndOnAutoCompleteOn(duration: Int, subscribedUser: String) {
    // Holder that the IO-side call fills with the raw reply body; it is read only after
    // withContext returns true.
    val dataregResponse = Ref.ObjectRef<String>()
    if (withContext(Dispatchers.IO) {
            foreEndOnAutoCompleteOnSuccess(
                duration,
                subscribedUser,
                dataregResponse
            )
        }) {
        try {
            // Throws if the body is not JSON or lacks a response object or success key; the catch
            // logs this and drops it.
            val js = JSONObject(dataregResponse.element).getJSONObject("response")
            if (js.getString("success") == "Y") {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
