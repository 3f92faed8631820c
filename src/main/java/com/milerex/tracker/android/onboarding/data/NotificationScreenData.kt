/*
 * Holds the texts, identifiers, event name, skip flag and nested button of one screen; every field
 * is nullable and defaults to null.
 */
package com.milerex.tracker.android.onboarding.data

data class NotificationScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val desc_text: String? = null,
    val skip_text: String? = null,
    val show_skip: Boolean? = null,
    val button: OnboardingButton? = null
)
