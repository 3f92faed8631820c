/*
 * Sends the welcome_bliss event through cioEvent, passing only the event name and true.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

fun logWelcomeBliss() = cioEvent("welcome_bliss", true)
