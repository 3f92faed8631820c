package com.milerex.tracker.android

/** The logged-in user's token, read from the prefs. */
fun fetchUserToken(): String = UserTokenHelper.fetchUserToken()
