/*
 * Suspend wrapper that returns the user token from UserTokenHelper.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

class SignUpGetOtpToken {
    suspend fun fetchToken(): String = UserTokenHelper.fetchUserToken()
}
