/*
 * Exposes the shared user-token fetch as a suspend call, passing Unit as its only argument.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

class SignUpVerifyOtpTokenCoroutine {

    suspend fun fetchToken() =
        UserTokenHelper.fetchUserToken(Unit)
}
