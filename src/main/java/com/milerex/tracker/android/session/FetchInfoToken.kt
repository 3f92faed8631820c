/*
 * Internal one-line helper that suspends until the current user token is fetched.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchInfoToken(): String = UserTokenHelper.fetchUserToken()
