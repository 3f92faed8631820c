/*
 * Delegates straight to UserTokenHelper.fetchUserToken and returns its token unchanged.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.UserTokenHelper

internal suspend fun fetchLanguageToken(): String = UserTokenHelper.fetchUserToken()
