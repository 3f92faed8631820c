/*
 * Sends the end-auto-complete request through RunOnAutoCompleteSuccess on the IO dispatcher. When
 * that returns true and the JSON field response.success equals "Y", the raw reply is saved in
 * prefs as the auto-complete confirmation.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RunOnAutoComplete(
    private val durationVal: Ref.ObjectRef<String>,
    private val subscribedUser: String,
    private val home: Home
) {
    suspend fun run() {

        // RunOnAutoCompleteSuccess writes the server reply into this holder.
        val APIResponse = Ref.ObjectRef<String?>()
        val success = withContext(Dispatchers.IO) {
            RunOnAutoCompleteSuccess(
                durationVal, subscribedUser, APIResponse, home
            ).run()
        }

        if (success) {
            try {
                val jsonObject = JSONObject(APIResponse.element)
                val success = jsonObject.getJSONObject("response").getString("success")
                if (success == "Y") {
                    prefs.autoCompleteConfirmationResponse = APIResponse.element!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
