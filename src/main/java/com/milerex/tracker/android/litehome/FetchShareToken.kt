/*
 * Returns UserTokenHelper.fetchUserToken directly, identical to the other token fetchers.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchShareToken(): String = UserTokenHelper.fetchUserToken()
