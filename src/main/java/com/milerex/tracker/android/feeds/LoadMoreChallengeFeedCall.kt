/*
 * Fetches one page of replies for a feed item and appends each reply, as a string map, to the
 * detail screen's activity list. It posts the user token, feed id, feed type, page and limit, then
 * parses the JSON reply. It updates the detail's noMoreList flag and sets the shared boolean ref
 * on success.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getAnnouceTime
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class LoadMoreChallengeFeedCall(
    private val detail: CommentsDetail,
    private val res: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        try {
            // The size before appending, compared after the loop to count the replies this page
            // added.
            val listSize = detail.activityList.size

            val mapPostData: MutableMap<String?, String?> = HashMap()
            mapPostData["UserId"] = prefs.userToken
            mapPostData["FeedId"] = detail.feedId
            mapPostData["FeedType"] = detail.feedType
            mapPostData["Page"] = detail.page.toString()
            mapPostData["Limit"] = detail.LIST_LIMIT.toString()

            val result = PostHelper().performPostCall(
                "https://feed-api.example/v3/public/feed/getfeedreply", mapPostData,
                detail.applicationContext
            )

            // A null result skips all parsing, leaving the list, noMoreList and res untouched.
            if (result != null) {
                val data = JSONObject(result)
                // A missing key makes these getters throw JSONException, which the catch below
                // absorbs, so res is not set.
                val current_time = data.getString("server_current_time")

                val responseData = data.getJSONObject("response")
                if (responseData != null && responseData.getString("success")
                        .equals("Y", ignoreCase = true)
                ) {
                    val activityJsonArray = responseData.getJSONArray("Comments")

                    // Check any value exists or not
                    if (activityJsonArray != null && activityJsonArray.length() > 0) {
                        for (i in 0 until activityJsonArray.length()) {
                            val dataMap: MutableMap<String?, String?> = HashMap()
                            dataMap["Id"] = activityJsonArray.getJSONObject(i).getString("Id")
                            dataMap["Comment"] =
                                activityJsonArray.getJSONObject(i).getString("Comment")
                            dataMap["ProfileImage"] =
                                activityJsonArray.getJSONObject(i).getString("ProfileImage")
                            dataMap["Name"] = activityJsonArray.getJSONObject(i).getString("Name")
                            dataMap["UserId"] =
                                activityJsonArray.getJSONObject(i).getString("UserId")
                            dataMap["DateCreated"] = activityJsonArray.getJSONObject(i)
                                .getString("DateCreated")
                            // Relative age is computed against the server's reported time, not the
                            // device clock.
                            dataMap["AgoTime"] = getAnnouceTime(
                                detail, current_time,
                                activityJsonArray.getJSONObject(i).getString("DateCreated")
                            )
                            detail.activityList.add(dataMap)
                        }
                    }

                    val loadedListSize = detail.activityList.size
                    val diffListItem = loadedListSize - listSize
                    // Example: with a limit of 10, if the list grew from 20 to 27, then 7 < 10 and
                    // no more pages are expected; a full 10 keeps loading enabled.
                    if (diffListItem < detail.LIST_LIMIT) {
                        // No more
                        detail.noMoreList = true
                    } else {
                        // Load more
                        detail.noMoreList = false
                    }

                    // Reached on any success response, even when the Comments array was empty.
                    res.element = true

                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure is only logged, and replies appended before it stay in activityList.
            e.printStackTrace()
        }
    }
}
