package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

/**
 * Reads the user token through UserTokenHelper.fetchUserToken, the same call getOtpToken makes.
 */
internal suspend fun verifyOtpToken() = UserTokenHelper.fetchUserToken()
