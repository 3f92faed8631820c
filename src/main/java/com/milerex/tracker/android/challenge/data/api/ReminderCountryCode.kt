/*
 * Gson model for one country entry in a reminder prompt, with the JSON key dial_code read into
 * dialCode.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves an empty string, not null.
 */
data class ReminderCountryCode(
    val code: String = "",
    val name: String = "",
    @SerializedName("dial_code") val dialCode: String = "",
    val flag: String = "",
)
