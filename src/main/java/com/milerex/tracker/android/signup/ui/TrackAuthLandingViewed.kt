/*
 * Reports the auth landing view, tagged by how the user arrived.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

/**
 * For example, fromLogout = true sends entry_point "logout"; false sends "organic".
 */
suspend fun trackAuthLandingViewed(fromLogout: Boolean) {
    cioEvent(
        "auth_landing_viewed",
        true,
        mapOf("entry_point" to if (fromLogout) "logout" else "organic")
    )
}
