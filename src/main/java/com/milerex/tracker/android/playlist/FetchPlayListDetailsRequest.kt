/*
 * Posts a playlist query for the user, filtered by the activity's lounge-owner id and keyword, and
 * always asks for recent playlists and the top banner. It returns the raw response, or logs the
 * exception and returns null.
 */
package com.milerex.tracker.android.playlist

import android.util.Log
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

class FetchPlayListDetailsRequest(private val activity: MyPlayListActivity) {
    fun execute(): String? {
        val response: String?
        try {
            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("UserId", prefs.userToken)
            // A null owner id is sent as an empty string, because this map holds only non-null
            // Strings.
            params.put("FriendUserId", activity.LoungeOwnerUserId.orEmpty())
            params.put("Keyword", activity.Keyword)

            params.put("RecentPlaylists", "Y")

            params.put("TopBanner", "Y")
            // DetailsFlag is added only when the activity expects a result; otherwise the key is
            // left out.
            if (activity.needResultfromPlayList) {
                params.put("DetailsFlag", "Y")
            }


            response = PostHelper().performPostCall(

                "https://api.playlist-service.example/v3/public/playlist/getplaylists", params, activity
            )

            return response
        } catch (ex: Exception) {
            Log.e("FetchPlayListDetails", "Playlist request failed", ex)
            return null
        }
    }
}
