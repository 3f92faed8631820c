/*
 * Immutable value holder for a popup's description text, input and button, each nullable and null
 * by default.
 */
package com.milerex.tracker.android.onboarding.data

data class EmailRequiredPopupScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val desc_text: String? = null,
    val input: InputData? = null,
    val button: OnboardingButton? = null
)
