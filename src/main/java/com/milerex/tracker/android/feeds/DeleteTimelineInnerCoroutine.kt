/*
 * Posts the user token and timeline id to the delete endpoint and sets the caller's flag to true
 * only when the reply's "response" object has "success" equal to "Y". Any exception from the call
 * or the JSON parsing is printed and leaves the flag untouched.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class DeleteTimelineInnerCoroutine(
    private val reminderId: String,
    private val adapter: NewMeFeedAdapter,
    private val res: Ref.BooleanRef
) {
    suspend fun run() {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = prefs.userToken
            params["TimelineId"] = reminderId

            val responseObj = PostHelper().performPostCall(
                "https://api.tracker-service.example/v3/public/session/deletetimeline",
                params,
                adapter.mActivity
            )
            if (responseObj != null) {
                val success = JSONObject(responseObj).getJSONObject("response")
                // The comparison is exact, so any other value, such as "y" or "N", counts as
                // failure.
                if (success != null && success.getString("success") == "Y") {
                    res.element = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
