/*
 * Holds a response's success value, language, token, stored count and practice mode, each nullable
 * and defaulting to null.
 */
package com.milerex.tracker.android.onboarding.data

data class OnboardingAnswersBody(
    val success: String? = null,
    val Language: String? = null,
    val OnboardToken: String? = null,
    val StoredCount: Int? = null,
    val PracticeMode: String? = null
)
