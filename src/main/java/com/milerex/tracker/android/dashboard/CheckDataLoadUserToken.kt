/*
 * Returns the user token held in prefs; the body never suspends.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs

suspend fun fetchCheckDataUserToken(): String {
    return prefs.userToken
}
