/*
 * Request body that Gson serializes to ask for a payment intent for one user and event, with app
 * version, platform, device and country alongside. Only userId and eventId must be passed; the
 * rest default to empty strings except platform, which defaults to "Android".
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPaymentIntentRequestDto(
    @SerializedName("UserId") private val userId: String,

    @SerializedName("event_id") private val eventId: String,

    @SerializedName("AppVersion") private val appVersion: String = "",

    @SerializedName("Platform") private val platform: String = "Android",

    @SerializedName("DeviceId") private val deviceId: String = "",

    @SerializedName("CountryCode") private val countryCode: String = ""
) {
    /**
     * Two requests are equal only when all six fields match, so two built for the same user and
     * event but with different device ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPaymentIntentRequestDto) return false
        if (userId != other.userId) return false
        if (eventId != other.eventId) return false
        if (appVersion != other.appVersion) return false
        if (platform != other.platform) return false
        if (deviceId != other.deviceId) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        // No null handling is needed because every field is a non-null String.
        var result = userId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    override fun toString(): String =
        "BlissPaymentIntentRequestDto(userId=$userId, eventId=$eventId, appVersion=$appVersion, platform=$platform, deviceId=$deviceId, countryCode=$countryCode)"
}
