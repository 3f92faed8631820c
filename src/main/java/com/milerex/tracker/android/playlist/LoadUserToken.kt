/*
 * Runs UserTokenHelper.fetchUserToken on the IO dispatcher and hands its result back to the
 * suspended caller.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUserToken(): String {
    return withContext(Dispatchers.IO) {
        UserTokenHelper.fetchUserToken()
    }
}
