/*
 * Suspending wrapper that returns the user token helper's result, which may be null.
 */
package com.milerex.tracker.android.wisdomplaylist

import com.milerex.tracker.android.UserTokenHelper

class IntentUserTokenFetcher {


    suspend fun fetchToken(): String? {
        return UserTokenHelper.fetchUserToken()
    }

}
