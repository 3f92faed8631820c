/*
 * Suspends until UserTokenHelper returns the user token for the settings request.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchSettingsToken(): String = UserTokenHelper.fetchUserToken(Unit)
