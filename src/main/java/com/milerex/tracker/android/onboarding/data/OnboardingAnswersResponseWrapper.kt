/*
 * Wraps a response body together with a meta string; both are nullable and default to null.
 */
package com.milerex.tracker.android.onboarding.data

data class OnboardingAnswersResponseWrapper(
    val meta: String?= null,
    val response: OnboardingAnswersBody? = null
)
