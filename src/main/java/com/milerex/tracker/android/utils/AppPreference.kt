package com.milerex.tracker.android.utils

/** Values of the logged-in user, read from the prefs. */
object AppPreference {
    val userId: String
        get() = prefs.userToken
}
