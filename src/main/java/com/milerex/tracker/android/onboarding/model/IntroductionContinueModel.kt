/*
 * Gson maps the introduction continue response body onto this class. Outside code can read only
 * the nested response and its onboardToken.
 */
package com.milerex.tracker.android.onboarding.model

import com.google.gson.annotations.SerializedName

// API model for the introduction continue response body.
class IntroductionContinueModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
) {

    /**
     * Gson reads onboardToken from the JSON key "OnboardToken". The other fields use their
     * property names as keys.
     */
    data class Response(
        @SerializedName("OnboardToken") val onboardToken: String = "",
        private val success: String = "",
    )
}
