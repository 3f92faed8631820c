/*
 * Sends a delete-playlist POST with the user token and the PlaylistId of the activity's songList
 * entry at position. It returns the raw response string, or null when any exception is thrown,
 * including for a position outside the list.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

class DeletePlaylistAtRequest(
    private val activity: MyPlayListActivity,
    private val position: Int
) {
    fun execute(): String? {
        val response: String?
        try {
            val params: HashMap<String, Any?> = HashMap<String, Any?>()
            params.put("UserId", prefs.userToken)
            params.put(
                "PlaylistId",
                activity.songList.get(position).get("PlaylistId")
            )

            response = PostHelper().performPostCall(

                "https://api.playlist-service.example/v3/public/playlist/deleteplaylist", params, activity
            )
            return response
        } catch (ex: Exception) {
            return null
        }
    }
}
