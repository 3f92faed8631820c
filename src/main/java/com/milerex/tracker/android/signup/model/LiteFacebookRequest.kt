/*
 * Carries the fields of a social-network sign-in request, and Gson writes each private field under
 * its @SerializedName key, so the server sees the capitalised JSON names, not the Kotlin names.
 * The onboard token, web transaction id, gift code and theme default to empty strings, so they are
 * still sent as empty values when the caller leaves them out. Equality and hashing cover all ten
 * fields in the same order, so equal requests hash alike.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteFacebookRequest(
    @SerializedName("SNId")
    private val snId: String,

    @SerializedName("Name")
    private val name: String,

    @SerializedName("Email")
    private val email: String,

    @SerializedName("SNAccessToken")
    private val snAccessToken: String,

    @SerializedName("DeviceId")
    private val deviceId: String,

    @SerializedName("OnboardToken")
    private val onboardToken: String = "",

    @SerializedName("WebTransactionId")
    private val webTransactionId: String = "",

    @SerializedName("GiftCode")
    private val giftCode: String = "",

    @SerializedName("Language")
    private val language: String,

    @SerializedName("Theme")
    private val theme: String = ""
) {

    override fun toString(): String {
        return "LiteFacebookRequest(snId=$snId, name=$name, email=$email, snAccessToken=$snAccessToken, deviceId=$deviceId, onboardToken=$onboardToken, webTransactionId=$webTransactionId, giftCode=$giftCode, language=$language, theme=$theme)"
    }

    override fun hashCode(): Int {
        // This is a standard 31-multiplier fold: with two fields a and b the result is 31 *
        // a.hashCode() + b.hashCode(), and each further field repeats the step. Int overflow
        // simply wraps.
        var result = snId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + snAccessToken.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + onboardToken.hashCode()
        result = 31 * result + webTransactionId.hashCode()
        result = 31 * result + giftCode.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + theme.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteFacebookRequest) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (snId != other.snId) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (snAccessToken != other.snAccessToken) return false
        if (deviceId != other.deviceId) return false
        if (onboardToken != other.onboardToken) return false
        if (webTransactionId != other.webTransactionId) return false
        if (giftCode != other.giftCode) return false
        if (language != other.language) return false
        if (theme != other.theme) return false

        return true
    }
}
