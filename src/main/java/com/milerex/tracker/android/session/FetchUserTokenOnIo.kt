/*
 * Fetches the user token on the IO dispatcher, suspending the caller until the token is returned.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SongDetailsActivity.fetchUserTokenOnIo(): String =
    withContext(Dispatchers.IO) {
        UserTokenHelper.fetchUserToken()
    }
