/*
 * Records the given value as the analytics "User_MobileNumber" property and as the Crashlytics
 * user id, each guarded separately so a failure in one still runs the other.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.App

fun setMobileNumberUserProperty(value: String) {
    try {
        App.mFirebaseAnalytics.setUserProperty("User_MobileNumber", value)
    } catch (e: Exception) {
        e.print()
    }
    try {
        App.firebaseCrashlytics?.setUserId(value)
    } catch (e: Exception) {
        e.print()
    }
}
