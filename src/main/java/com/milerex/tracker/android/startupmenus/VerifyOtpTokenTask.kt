/*
 * Exposes UserTokenHelper.fetchUserToken as a suspend call and returns its token unchanged.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

internal class VerifyOtpTokenTask() {
    suspend fun fetchToken(): String {
        return UserTokenHelper.fetchUserToken()
    }
}
