/*
 * Records the given value as the analytics "User_Email" property and as the Crashlytics user id,
 * each in its own try so one failure does not skip the other.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.App

internal fun setEmailUserProperty(value: String) {
    try {
        App.mFirebaseAnalytics.setUserProperty("User_Email", value)
    } catch (e: Exception) {
        e.print()
    }

    try {
        App.firebaseCrashlytics?.setUserId(value)
    } catch (e: Exception) {
        e.print()
    }
}
