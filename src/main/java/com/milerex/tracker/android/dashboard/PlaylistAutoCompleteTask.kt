/*
 * Runs the playlist auto-complete request on the IO dispatcher. The raw response is saved as the
 * auto-complete confirmation in prefs only when the worker returns true and the JSON field
 * response.success is "Y".
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PlaylistAutoCompleteTask(
    private val duration: String,
    private val home: Home,
    private val subscribedUser: String
) {
    suspend fun run() {

        // The worker gets this holder for the response text, because its run() returns only a
        // Boolean.
        val autoCompleteResponse = Ref.ObjectRef<String?>()
        val success = withContext(Dispatchers.IO) {
            PlaylistAutoCompleteSuccess(
                duration,
                home,
                subscribedUser,
                autoCompleteResponse
            ).run()
        }
        if (success) {
            try {
                val jsonObject = JSONObject(autoCompleteResponse.element)
                val success = jsonObject.getJSONObject("response").getString("success")
                if (success == "Y") {
                    prefs.autoCompleteConfirmationResponse = autoCompleteResponse.element!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
