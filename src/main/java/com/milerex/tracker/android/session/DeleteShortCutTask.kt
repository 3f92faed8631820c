/*
 * Removes the song's shortcut using the id that AddShortCutCallback saved. The token is fetched on
 * the IO dispatcher before the call is queued, and DeleteShortCutCallback handles the reply.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteShortCutTask(api: API, activity: SongDetailsActivity) {
    // Get user token
    val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

    // Make API call
    val call = api.DeleteSessionShortcutAPI(
        activity.shortCutId,
        token
    )
    call.enqueue(DeleteShortCutCallback(activity))
}
