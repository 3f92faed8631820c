/*
 * Sends the user token and the activity's playlistId to the delete-playlist endpoint through
 * PostHelper and returns the response text; any exception is swallowed and null comes back.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

 internal fun PlaylistDetailActivity.deletePlaylistResponse(): String? {
    try {
        val postData = HashMap<String, String>()

        postData["UserId"]=prefs.userToken
        postData["PlaylistId"]=playlistId
        val deleteResult = PostHelper().performPostCall("https://api.example/v3/public/playlist/deleteplaylist", postData,this)
        return deleteResult
    } catch (e: Exception) {
    }
    return null
}
