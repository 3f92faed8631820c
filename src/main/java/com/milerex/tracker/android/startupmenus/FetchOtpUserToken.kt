/*
 * Returns the user token from UserTokenHelper.fetchUserToken, suspending until that call
 * completes.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun IndianUserSignUpActivity.fetchOtpUserToken(): String =
    UserTokenHelper.fetchUserToken(Unit)
