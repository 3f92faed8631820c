/*
 * Fetches the page of replies named by the current page value and appends its comments to
 * activityList. It builds the same fields as loadChallengeFeedRequest. It compares the list size
 * before and after to decide whether more pages remain. res.element is set to true only on a
 * reported success.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getAnnouceTime
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal suspend fun CommentsDetail.loadMoreChallengeFeedRequest(res: Ref.BooleanRef) {
    try {
        // The size before appending, used below to count how many rows this page added.
        val prevSize = activityList.size
        val nameValuePairs: HashMap<String, String> = HashMap()
        nameValuePairs.put("UserId", prefs.userToken)
        nameValuePairs.put("FeedId", feedId)
        nameValuePairs.put("FeedType", feedType)
        // page is sent as it stands and is not changed in this function.
        nameValuePairs.put("Page", page.toString())
        nameValuePairs.put("Limit", LIST_LIMIT.toString())
        val postHelper = PostHelper()
        val response = postHelper.performPostCall(
            "https://api.example/v3/public/feed/getfeedreply", nameValuePairs,
            this@loadMoreChallengeFeedRequest.applicationContext
        )
        // Unlike the first-page load, rows are added on the calling context and the adapter is not
        // notified here. No blank padding rows are added either.
        if (response != null) {
            val mainObj = JSONObject(response)
            val serverTime = mainObj.getString("server_current_time")
            val jobj = mainObj.getJSONObject("response")
            if (jobj != null) {
                if (jobj.getString("success").equals("Y", ignoreCase = true)) {
                    val arr = jobj.getJSONArray("Comments")
                    if (arr != null) {
                        if (arr.length() > 0) {
                            for (j in 0 until arr.length()) {
                                val cData: HashMap<String, String> = HashMap()
                                cData.put("Id", arr.getJSONObject(j).getString("Id"))
                                // The comment text is stored as received, without the unescapeJava
                                // step the first-page load applies.
                                cData.put("Comment", arr.getJSONObject(j).getString("Comment"))
                                cData.put(
                                    "ProfileImage",
                                    arr.getJSONObject(j).getString("ProfileImage")
                                )
                                cData.put("Name", arr.getJSONObject(j).getString("Name"))
                                cData.put("UserId", arr.getJSONObject(j).getString("UserId"))
                                cData.put("DateCreated", arr.getJSONObject(j).getString("DateCreated"))
                                cData.put(
                                    "AgoTime",
                                    getAnnouceTime(
                                        this@loadMoreChallengeFeedRequest,
                                        serverTime, arr.getJSONObject(j).getString("DateCreated")
                                    )
                                )
                                activityList.add(cData)
                            }
                        }
                    }
                    // A page shorter than LIST_LIMIT marks the end. If LIST_LIMIT were 10 and 7
                    // rows were added, noMoreList becomes true, while 10 added keeps it false.
                    noMoreList =
                        (activityList.size - prevSize < LIST_LIMIT)
                    res.element = true
                }
            }
        }
    } catch (e: Exception) {
        // Any failure is printed and leaves res and noMoreList unchanged.
        e.printStackTrace()
    }
}
