/*
 * Asks SessionAuthGate whether to refuse a session start for the stored user token.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.prefs

fun checkSessionStartRefused(): Boolean {
    return SessionAuthGate.shouldRefuseSessionStart(prefs.userToken)
}
