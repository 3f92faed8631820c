package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

/**
 * Passes the untyped result to UserTokenHelper.fetchUserToken, the same call getOtpToken makes.
 */
internal suspend fun verifyOtpToken(result: Any) = UserTokenHelper.fetchUserToken(result)
