/*
 * Requests a new shortcut for a song. It fetches the user token on the IO dispatcher, then queues
 * the create call, and AddShortCutCallback applies the reply to the activity.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addShortCutTask(api: API, musicId: String, activity: SongDetailsActivity) {
    // Get user token
    val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

    // Make API call
    val call = api.CreateSessionShortcutAPI(
        musicId,
        activity.remindersModel?.musicCategory.toString(),
        token
    )
    call.enqueue(AddShortCutCallback(activity))
}
