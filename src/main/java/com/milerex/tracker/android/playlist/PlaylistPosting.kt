/*
 * Posts the user token, playlist id, name and serialized JSON array to the addplaylist endpoint
 * and returns the raw response text. Any exception, including a null response rejected by
 * requireNotNull, makes it return null instead.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray

internal fun PlaylistDetailActivity.addPlaylistRequest(name: String, array: JSONArray): String? {
    return try {
        val dataSending = HashMap<String, String>()
        dataSending["UserId"] = prefs.userToken
        dataSending["PlaylistId"] = playlistId
        dataSending["Name"] = name
        dataSending["JsonInput"] = array.toString()
        val posting = PostHelper()
        val res = posting.performPostCall("https://api.example/v3/public/playlist/addplaylist", dataSending, applicationContext)
        L.m("res", "3")
        requireNotNull(res)
        L.m("res", "res create new Playlist :  $res")
        res
    } catch (ex: Exception) {
        null
    }
}
