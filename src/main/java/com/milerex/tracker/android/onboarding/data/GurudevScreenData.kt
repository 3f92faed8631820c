/*
 * Immutable value holder for a screen's image and logo URLs, title, title highlight, subtitle,
 * description and button.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property is nullable with a null default, so consumers must handle any absent value
 * themselves.
 */
data class GurudevScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val img_url: String? = null,
    val logo_url: String? = null,
    val title_text: String? = null,
    val title_highlight_text: String? = null,
    val subtitle_text: String? = null,
    val desc_text: String? = null,
    val button: OnboardingButton? = null
)
