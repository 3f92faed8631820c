/*
 * Sends the "signup_screen_viewed" event through cioEvent, with its second argument set to true.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

internal fun signupScreenViewed() {
    cioEvent("signup_screen_viewed", true)
}
