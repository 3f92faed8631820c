/*
 * Sends the shortcut array as JSON text, with the "PLAYLISTS" type and the user token, and queues
 * the call for PlaylistShortcutCallback.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.CommonModel
import org.json.JSONArray
import retrofit2.Call

internal suspend fun SongDetailsActivity.loadData(shortcutGuidedArray: JSONArray) {
    val userToken = fetchUserTokenOnIo()
    val getApiService = GetRetrofit.api()
    // When GetRetrofit.api() returns null, the function returns without sending anything.
    val callShortcutValues: Call<CommonModel> =
        getApiService?.AddSingleWidgetValuesAPI(shortcutGuidedArray.toString(), "PLAYLISTS", userToken) ?: return
    callShortcutValues.enqueue(PlaylistShortcutCallback(this))
}
