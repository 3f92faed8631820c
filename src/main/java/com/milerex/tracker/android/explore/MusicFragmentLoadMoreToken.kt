/*
 * Suspends until UserTokenHelper returns the user token used for loading more items.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun musicFragmentLoadMoreToken(): String = UserTokenHelper.fetchUserToken(Unit)
