/*
 * Builds a reply's form fields from the saved user token, this feed's id and type and the comment
 * text, then posts them through PostHelper to the feed-reply endpoint. The result comes from the
 * success flag nested under the top-level "response" object of the reply.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject
import org.apache.commons.text.StringEscapeUtils

/**
 * Posts a reply for this feed. Returns true only when the server confirms it; any network or JSON
 * failure is printed and returns false. Cancellation is rethrown.
 */
internal suspend fun CommentsDetail.addChallengeCommentRequest(commentString: String): Boolean {
    try {
        val nameValuePairs: HashMap<String, String> = HashMap()
        nameValuePairs.put("UserId", prefs.userToken)
        nameValuePairs.put("FeedId", feedId)
        nameValuePairs.put("FeedType", feedType)
        // Escaping is undone by unescapeJava in loadChallengeFeedRequest, so a typed newline
        // travels as a backslash and "n" and shows again as a newline.
        nameValuePairs.put("Comment", StringEscapeUtils.escapeJava(commentString))
        val postHelper = PostHelper()
        val response: String? = postHelper.performPostCall(
            "https://api.example/v3/public/feed/addfeedreply", nameValuePairs,
            this@addChallengeCommentRequest.applicationContext
        )
        if (response != null) {
            L.m("res", " response for addition " + response)
            val res = JSONObject(response)
            val payload: JSONObject = res.getJSONObject("response")
            // A missing "response" or "success" key throws and ends in the catch, so it also
            // yields false.
            return payload.getString("success").equals("Y", ignoreCase = true)
        }
    } catch (e: java.lang.Exception) {
        // Catching Exception would otherwise also catch coroutine cancellation, and the caller
        // would carry on as if the post had simply failed.
        if (e is java.util.concurrent.CancellationException) throw e
        e.printStackTrace()
    }
    return false
}
