/*
 * Returns the user token, suspending while UserTokenHelper.fetchUserToken obtains it.
 */
package com.milerex.tracker.android.aol.courses.ui

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchMyCourseTabToken(): String = UserTokenHelper.fetchUserToken(Unit)
