/*
 * Posts a request to delete one feed reply and signals success only by setting res.element to
 * true, since it returns nothing.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.PostHelper
import org.json.JSONObject
import java.util.HashMap
import kotlin.jvm.internal.Ref

internal fun CommentsDetail.deleteTimelineReplyRequest(userId: String, reminderId: String, res: Ref.BooleanRef) {
    try {
        val post_data = HashMap<String, String>()
        post_data["UserId"] = userId
        post_data["FeedId"] = feedId
        post_data["FeedType"] = feedType
        post_data["Id"] = reminderId

        val post = PostHelper()
        val response = post.performPostCall(
                "https://api.tracker.example/v3/public/feed/deletefeedreply",
                post_data,
                applicationContext
        )

        // A null response leaves res.element unchanged.
        response?.let { r ->
            val resObj = JSONObject(r)
            val responseObj = resObj.getJSONObject("response")

            // Only a success value of exactly "Y" sets the flag.
            if (responseObj != null && responseObj.getString("success") == "Y") {
                res.element = true
            }
        }
    } catch (ex: Exception) {
        // Network and JSON errors are caught here, so a failure shows only as an unset flag.
        ex.printStackTrace()
    }
}
