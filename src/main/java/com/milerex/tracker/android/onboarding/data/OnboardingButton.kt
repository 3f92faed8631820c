/*
 * Holds a button's text and action string, both nullable and null by default.
 */
package com.milerex.tracker.android.onboarding.data

data class OnboardingButton(
    val text: String? = null,
    val action: String? = null
)
