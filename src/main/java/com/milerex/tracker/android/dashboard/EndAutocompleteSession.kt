/*
 * Fetches the user token on the IO dispatcher, then hands it with the end time and duration to
 * endInterSessionTask.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Home.endAutocompleteSession(endTime: String, dur: String) {
    val userToken = withContext(Dispatchers.IO) {
        UserTokenHelper.fetchUserToken()
    }
    endInterSessionTask(userToken, endTime, dur)
}
