package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

/**
 * Builds and sends the request that adds the selected music to the playlist at the given position
 * in list, songList unless another is given.
 */
class AddToExistingPlaylistRequest(
    private val activity: MyPlayListActivity,
    private val position: Int,
    private val list: List<Map<String, String>> = activity.songList
) {
    /**
     * Blocking network call, so it must run off the main thread. Any exception, including an
     * out-of-range position, returns null.
     */
    fun execute(): String? {
        val response: String?
        try {
            val params: HashMap<String, Any?> = HashMap<String, Any?>()
            params.put("UserId", prefs.userToken)
            params.put(
                "PlaylistId",
                list.get(position).get("PlaylistId")
            )

            // Uses the music id and type the activity stored before the playlist was picked.
            params.put("MusicId", activity.MusicId_AddToPlayList)
            params.put("Type", activity.MusicType_AddToPlayList)

            response = PostHelper().performPostCall(

                "https://api.playlist-service.example/v3/public/playlist/addexistingplaylist", params, activity
            )
            return response
        } catch (ex: Exception) {
            return null
        }
    }
}
