/*
 * Text for the Gurudev intro screen; each field defaults to an empty string.
 */
package com.milerex.tracker.android.onboarding.gurudev

data class GurudevIntroUiState(
    val meditate: String = "",
    val with: String = "",
    val gurudev: String = "",
    val description: String = "",
    val getStarted: String = "",
    val backContentDescription: String = ""
)
