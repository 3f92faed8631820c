/*
 * Immutable value holder for an email-and-password screen's title, forgot text, input and button;
 * every field defaults to null.
 */
package com.milerex.tracker.android.onboarding.data

data class EmailPasswordScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val forgot_text: String? = null,
    val input: InputData? = null,
    val button: OnboardingButton? = null,
)
