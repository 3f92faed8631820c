package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

/**
 * Passes the untyped result straight to UserTokenHelper.fetchUserToken, the same call
 * verifyOtpToken makes.
 */
internal suspend fun getOtpToken(result: Any) = UserTokenHelper.fetchUserToken(result)
