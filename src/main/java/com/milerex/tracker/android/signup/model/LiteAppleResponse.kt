/*
 * Top-level Apple login response, wrapping user details with status fields.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Check details for null before reading it, since Gson leaves missing keys null.
 */
data class LiteAppleResponse(
    @SerializedName("Details")    val details:    LiteAppleDetails?,
    @SerializedName("success")    val success:    String?,
    @SerializedName("LogOffFlag") val logOffFlag: String?,
    @SerializedName("Reason")     val reason:     String?,
)
