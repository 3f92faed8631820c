/*
 * Passes the email_signup_viewed event name and true to cioEvent.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

suspend fun trackEmailSignupViewed() {
    cioEvent("email_signup_viewed", true)
}
