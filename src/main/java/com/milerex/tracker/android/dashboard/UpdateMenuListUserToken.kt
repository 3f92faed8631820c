/*
 * Suspends while UserTokenHelper fetches the user token, then returns it unchanged, which may be
 * null.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.UserTokenHelper

class UpdateMenuListUserToken  {
    suspend fun run(): String? {
        return UserTokenHelper.fetchUserToken()
    }
}
