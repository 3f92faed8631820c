/*
 * Carries an onboarding response as nullable fields: success and language strings, nested
 * onboarding data, server time and timezone strings.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property defaults to null, so the object can be built with any subset of its fields.
 */
data class OnboardingResponseData(
    val success:             String? = null,
    val Language:            String? = null,
    val onboarding_Data:     OnboardingData? = null,
    val server_current_time: String? = null,
    val Timezone:            String? = null,
    val Tz:                  String? = null,
)
