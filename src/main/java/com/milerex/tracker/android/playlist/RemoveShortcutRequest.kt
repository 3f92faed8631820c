/*
 * Fetches the user token on the IO dispatcher, then enqueues the widget-removal call for this
 * playlist as "PLAYLISTS". If GetRetrofit.api() returns null, nothing is sent.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.GetRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaylistDetailActivity.sendRemoveShortcutRequest(removeShortcuts: String) {
    val userToken  = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    GetRetrofit.api()?.RemoveWidgetValuesAPI(removeShortcuts,
        "PLAYLISTS", userToken, playlistId)?.enqueue(RemoveShortcutCallback(this))
}
