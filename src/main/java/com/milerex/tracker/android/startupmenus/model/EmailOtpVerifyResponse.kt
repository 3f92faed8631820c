/*
 * Gson model for the reply to an email OTP verify request, nested under a "response" object with
 * success and reason strings.
 */
package com.milerex.tracker.android.startupmenus.model

import com.google.gson.annotations.SerializedName

data class EmailOtpVerifyResponse(
    @SerializedName("response")
    val response: Data = Data()
) {
    data class Data(
        @SerializedName("success")
        val success: String = "",
        @SerializedName("Reason")
        val reason: String = ""
    )
}
