/*
 * Fetches the user token off the main thread, then queues a request that adds the given playlist
 * values as a PLAYLISTS shortcut; PlaylistLoadCallback handles the result.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.GetRetrofit
import org.json.JSONArray

internal suspend fun loadPlaylistShortcut(ftArray: JSONArray, activity: PlaylistDetailActivity) {
    val userToken = loadUserToken()
    GetRetrofit.api()?.AddSingleWidgetValuesAPI(ftArray.toString(), "PLAYLISTS", userToken)?.enqueue(PlaylistLoadCallback(activity))
}
