/*
 * Exposes the shared user-token fetch as a suspend call for this package.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.UserTokenHelper

suspend fun fetchCheckDataUserToken(): String {
    return UserTokenHelper.fetchUserToken()
}
