/*
 * Describes a welcome screen with title, image, an auto-continue seconds count and a button; every
 * field defaults to null.
 */
package com.milerex.tracker.android.onboarding.data

data class WelcomeScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val img_url: String? = null,
    val auto_continue_seconds: Int? = null,
    val button: OnboardingButton? = null
)
