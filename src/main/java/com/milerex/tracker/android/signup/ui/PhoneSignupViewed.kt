/*
 * Sends the phone_signup_viewed event through cioEvent, passing only the event name and true.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

fun logPhoneSignupViewed() = cioEvent("phone_signup_viewed", true)
