/*
 * Loads the first page of replies for this feed and appends them to activityList. It sends the
 * user token, feed id and type, page 1 and LIST_LIMIT, then parses the returned comments on the
 * main thread. Each row gets a relative "AgoTime" computed against the server's clock, and the
 * list is padded with blank rows to at least four. res.element is set to true only when the server
 * reports success.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getAnnouceTime
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.apache.commons.text.StringEscapeUtils

internal suspend fun CommentsDetail.loadChallengeFeedRequest(res: Ref.BooleanRef) {
    try {
        // Resets paging so this call always fetches the first page. loadMoreChallengeFeedRequest
        // sends whatever page holds later.
        page = 1
        val nameValuePairs: HashMap<String, String> = HashMap()
        nameValuePairs.put("UserId", prefs.userToken)
        nameValuePairs.put("FeedId", feedId)
        nameValuePairs.put("FeedType", feedType)
        nameValuePairs.put("Page", page.toString())
        nameValuePairs.put("Limit", LIST_LIMIT.toString())
        val postHelper = PostHelper()
        val response = postHelper.performPostCall(
            "https://api.example/v3/public/feed/getfeedreply", nameValuePairs,
            this@loadChallengeFeedRequest.applicationContext
        )
        // The rows are added on the main thread, where the list view reads activityList, and the list
        // is told at once: added from the IO thread, a layout pass before notifyDataSetChanged throws.
        if (response != null) withContext(Dispatchers.Main) {
            val mainObj = JSONObject(response)
            L.m("res", " response for comments " + mainObj)
            // The server's current time, not the device clock, is the reference for each row's
            // relative "AgoTime".
            val serverTime = mainObj.getString("server_current_time")
            val jobj = mainObj.getJSONObject("response")
            if (jobj != null) {
                if (jobj.getString("success").equals("Y", ignoreCase = true)) {
                    val arr = jobj.getJSONArray("Comments")
                    if (arr != null) {
                        if (arr.length() > 0) {
                            // Rows are appended and activityList is not cleared here, so any rows
                            // already present stay ahead of the new ones.
                            for (j in 0 until arr.length()) {
                                val cData: HashMap<String, String> = HashMap()
                                cData.put("Id", arr.getJSONObject(j).getString("Id"))
                                val encodedString: String =
                                    arr.getJSONObject(j).getString("Comment")
                                // Reverses the escapeJava applied when the reply was posted.
                                cData.put("Comment", StringEscapeUtils.unescapeJava(encodedString))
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
                                        this@loadChallengeFeedRequest,
                                        serverTime, arr.getJSONObject(j).getString("DateCreated")
                                    )
                                )
                                activityList.add(cData)
                            }
                        }
                    }
                    L.m("vvv", "activity list before adding " + activityList.size)
                    // With 0, 1 or 2 rows, blank rows whose "Id" is empty are added to reach four.
                    // For example, 2 comments get 2 blanks, while 3 or more are left unpadded.
                    if (activityList.size == 0) {
                        for (i in 0 until 4) {
                            val cData: HashMap<String, String> = HashMap()
                            cData.put("Id", "")

                            activityList.add(cData)
                        }
                    } else if (activityList.size == 1) {
                        for (i in 0 until 3) {
                            val cData: HashMap<String, String> = HashMap()
                            cData.put("Id", "")

                            activityList.add(cData)
                        }
                    } else if (activityList.size == 2) {
                        for (i in 0 until 2) {
                            val cData: HashMap<String, String> = HashMap()
                            cData.put("Id", "")

                            activityList.add(cData)
                        }
                    }
                    adapter_act?.notifyDataSetChanged()
                    // Set only on the success path. On any other outcome res keeps the value the
                    // caller gave it.
                    res.element = true
                }
            }
        }
    } catch (e: Exception) {
        // Any failure, such as malformed JSON or a missing key, is printed and leaves res
        // unchanged.
        e.printStackTrace()
    }
}
