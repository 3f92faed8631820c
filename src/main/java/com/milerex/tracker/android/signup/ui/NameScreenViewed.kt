/*
 * Sends the name screen view event through cioEvent, reading signupMethod from the state's value
 * once, when the function is called.
 */
package com.milerex.tracker.android.signup.ui

import androidx.compose.runtime.State
import com.milerex.tracker.android.utils.cioEvent

fun logNameScreenViewed(stateDelegate: State<SignupUiState>) = cioEvent(
    "name_screen_viewed",
    true,
    mapOf("signup_method" to stateDelegate.value.signupMethod)
)
