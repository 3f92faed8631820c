/*
 * Suspends until UserTokenHelper returns the user token for the heart or mind update.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchHeartOrMindToken(): String = UserTokenHelper.fetchUserToken(Unit)
