/*
 * Gets the user token through a suspending call to UserTokenHelper.fetchUserToken.
 */
package com.milerex.tracker.android.aol.courses.ui

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchCourseDetailsToken(): String = UserTokenHelper.fetchUserToken(Unit)
