/*
 * Bundles a device id, a language and the answer items into one request, serialized under
 * capitalized Gson names.
 */
package com.milerex.tracker.android.onboarding.data

import com.google.gson.annotations.SerializedName

data class OnboardingAnswersRequest(
    @SerializedName("DeviceId")
    val deviceId: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Answers")
    val answers: List<OnboardingAnswerItem>
)
