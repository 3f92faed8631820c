package com.milerex.tracker.android.onboarding.data

/** API response envelope. */
data class OnboardingResponse(
    val meta: String? = null,
    val response: OnboardingResponseData? = null,
)
