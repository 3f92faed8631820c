/*
 * Gson maps the user ID and onboard token to the JSON keys UserId and OnboardToken.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteAttachRequest(
    @SerializedName("UserId")       val userId: String,
    @SerializedName("OnboardToken") val onboardToken: String
)
