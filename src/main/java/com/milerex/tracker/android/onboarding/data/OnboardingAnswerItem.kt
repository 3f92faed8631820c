/*
 * Pairs one screen key with its answer values; Gson writes them as ScreenKey and Values.
 */
package com.milerex.tracker.android.onboarding.data

import com.google.gson.annotations.SerializedName

data class OnboardingAnswerItem(
    @SerializedName("ScreenKey")
    val screenKey: String,
    @SerializedName("Values")
    val values: List<String>
)
