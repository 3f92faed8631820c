/*
 * Holds the parsed registration reply, nesting session values under Details and a LiteLiteDetails
 * object under Lite.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, as Gson leaves absent keys null.
 */
data class LiteRegisterBody(
    @SerializedName("success") val success: String?,
    @SerializedName("Details") val details: LiteSessionDetails?,
    @SerializedName("Lite") val lite: LiteLiteDetails?,
    @SerializedName("Status") val status: String?,
    @SerializedName("Reason") val reason: String?,
)
