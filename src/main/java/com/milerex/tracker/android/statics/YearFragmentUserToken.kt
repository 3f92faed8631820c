/*
 * Suspends to read the stored user token through UserTokenHelper.
 */
package com.milerex.tracker.android.statics

import com.milerex.tracker.android.UserTokenHelper

suspend fun YearFragment.fetchLoaddataUserToken(): String {
    return UserTokenHelper.readUserToken(Unit)
}
