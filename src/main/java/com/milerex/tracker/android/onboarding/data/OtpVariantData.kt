/*
 * Pairs an optional title and optional button as one variant of the code screen.
 */
package com.milerex.tracker.android.onboarding.data

data class OtpVariantData(
    val title_text: String? = null,
    val button: OnboardingButton? = null
)
