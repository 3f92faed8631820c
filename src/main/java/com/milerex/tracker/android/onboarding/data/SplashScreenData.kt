/*
 * Holds one splash screen's settings; every field is nullable and defaults to null.
 */
package com.milerex.tracker.android.onboarding.data

data class SplashScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val img_url: String? = null,
    val logo_url: String? = null,
)
