/*
 * Gson model pairing nullable "Sent" and "Expected" string values.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteThemeIgnored(
    @SerializedName("Sent")
    val sent: String?,
    @SerializedName("Expected")
    val expected: String?
)
