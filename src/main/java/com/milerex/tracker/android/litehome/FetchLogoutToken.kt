/*
 * Same body as the language and share fetchers: UserTokenHelper.fetchUserToken.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchLogoutToken(): String = UserTokenHelper.fetchUserToken()
