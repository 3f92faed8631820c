/*
 * Suspends until UserTokenHelper.fetchUserToken(Unit) returns and yields that token string; the
 * receiving scope is not used.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMoreDataUserToken(): String =
    UserTokenHelper.fetchUserToken(Unit)
