package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper

// Trims every char up to and including the space character before checking for emptiness.
internal suspend fun isUserTokenBlank(): Boolean =
    UserTokenHelper.fetchUserToken().trim { it <= ' ' }.isEmpty()
