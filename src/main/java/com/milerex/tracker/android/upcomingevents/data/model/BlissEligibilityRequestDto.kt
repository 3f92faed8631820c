/*
 * Builds the request body for an eligibility check. Each property maps to the exact JSON key
 * given, and key casing differs between fields.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId has to be passed. The location fields default to null and the device fields to fixed
 * strings.
 */
data class BlissEligibilityRequestDto(
    @SerializedName("UserId")     val userId: String,
    @SerializedName("latitude")   val latitude: Double? = null,
    @SerializedName("longitude")  val longitude: Double? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("place_name") val placeName: String? = null,
    @SerializedName("AppVersion") val appVersion: String = "",
    @SerializedName("Platform")   val platform: String = "Android",
    @SerializedName("DeviceId")   val deviceId: String = "",
)
