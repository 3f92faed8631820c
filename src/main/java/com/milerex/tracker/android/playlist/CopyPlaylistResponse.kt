/*
 * Posts the user token and the activity's playlistId to the copy-playlist endpoint through
 * PostHelper and returns the response text; any exception yields null instead.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

internal fun PlaylistDetailActivity.copyPlaylistResponse(): String? {
    try {
        val postData = HashMap<String, String>()
        postData["UserId"]=prefs.userToken
        postData["PlaylistId"]=playlistId
        val copyResult = PostHelper().performPostCall("https://api.example/v3/public/playlist/copyplaylists", postData,this)
        return copyResult
    } catch (e: Exception) {
    }
    return null
}
