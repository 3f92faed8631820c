/*
 * Sends the user token, the activity's playlist id, a name and a JSON array as post parameters to
 * the addplaylist endpoint, and returns the raw response text, or null on any failure.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.DebugLog
import org.json.JSONArray
import java.util.HashMap

internal fun createPlaylist(
    activity: PlaylistDetailActivity,
    name: String,
    objJsonArray: JSONArray
): String? {
    try {
        val paramsPost = HashMap<String, String>()
        paramsPost["UserId"] = com.milerex.tracker.android.utils.prefs.userToken
        paramsPost["PlaylistId"] = activity.playlistId
        paramsPost["Name"] = name
        paramsPost["JsonInput"] = objJsonArray.toString()

        val postHelper = com.milerex.tracker.android.utils.PostHelper()
        val res = postHelper.performPostCall(
            "https://api.example/v3/public/playlist/addplaylist",
            paramsPost,
            activity.applicationContext
        )

        DebugLog.log("res", "3")

        // The !! throws when the post call gave back null, and the catch below turns that, like
        // any other exception, into a null result.
        DebugLog.log("res", "res create new Playlist :  ${res!!}")
        return res
    } catch (e: Exception) {
        return null
    }
}
