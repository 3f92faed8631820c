/*
 * Fetches the user token on the IO dispatcher, then, back on the main thread, builds a
 * RemoveWidgetValuesAPI call with the given value, the fixed "PLAYLISTS" type, the token and the
 * activity's MusicId, and enqueues it with a RemoveShortcutCallback.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.GetRetrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun removeFromShortcut(removeShortcuts: String, activity: SongDetailsActivity) {
        CoroutineScope(Dispatchers.Main).launch {
            val token =
                withContext(Dispatchers.IO) { com.milerex.tracker.android.UserTokenHelper.fetchUserToken() }

            // When GetRetrofit.api() returns null, no call is built and nothing is enqueued.
            val call = GetRetrofit.api()?.RemoveWidgetValuesAPI(
                removeShortcuts, "PLAYLISTS", token, "${activity.MusicId}"
            )
            call?.enqueue(
                RemoveShortcutCallback(activity)
            )
        }
    }
