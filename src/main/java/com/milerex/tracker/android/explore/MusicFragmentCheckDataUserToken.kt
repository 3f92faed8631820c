/*
 * Suspends until UserTokenHelper returns the user token for the data check.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun musicFragmentCheckDataUserToken(): String = UserTokenHelper.fetchUserToken(Unit)
