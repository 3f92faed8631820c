/*
 * Deletes a timeline post on the server and, on success, drops its row from the adapter's
 * everyoneList and redraws. The POST runs on the IO dispatcher and yields a plain true/false. The
 * progress HUD is hidden and the list touched only after that block returns.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// ───────── deleteTimeline: Delete post ─────────
suspend fun FriendsFeedAdapter.deleteTimeline(position: Int, reminderId: String) {
    // Taken before the request so the same object can be found afterward; null when position is
    // out of range.
    val item = everyoneList.getOrNull(position)
    val res = withContext(Dispatchers.IO) {
        try {
            val params: HashMap<String, String> = HashMap()
            params["UserId"] = prefs.userToken
            params["TimelineId"] = reminderId

            val postHelper = PostHelper()
            val result =
                postHelper.performPostCall("https://meditation-api.example/v3/public/session/deletetimeline", params, mActivity)
            if (result != null) {
                val jsonObject = JSONObject(result)
                val responseObj = jsonObject.getJSONObject("response")
                if (responseObj != null) {
                    val success = responseObj.getString("success")
                    if (success == "Y") {
                        return@withContext true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // A null response, a success value other than "Y", or any thrown exception all end here as
        // false.
        false
    }

    ProgressHUD.hide()
    DebugLog.log("res","res "+ res + " position "+ position)

    if (res) {
        DebugLog.log("res"," Before everyoneList size "+ everyoneList.size)

        // The row is looked up again by the item taken when the delete started, since the list
        // may have changed during the request.
        val index = if (item != null) everyoneList.indexOf(item) else -1
        // A missing item gives -1, so nothing is removed, but the view is still refreshed.
        if (index >= 0) {
            everyoneList.removeAt(index)
        }

        DebugLog.log("res"," After everyoneList size "+ everyoneList.size)

        notifyDataSetChanged()
    }

}
