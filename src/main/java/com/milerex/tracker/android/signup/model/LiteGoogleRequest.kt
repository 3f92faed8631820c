/*
 * Carries a Google sign-in request that Gson serializes under the capitalised keys named in each
 * annotation. GoogleId, Email, Name, DeviceId and Language must be supplied, while GoogleLogin,
 * OnboardToken and Theme default to empty strings and are then sent as empty values. Required and
 * defaulted parameters alternate, so a caller who skips googleLogin must pass the later arguments
 * by name.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteGoogleRequest(

    @SerializedName("GoogleId")
    private val googleId: String,

    @SerializedName("Email")
    private val email: String,

    @SerializedName("GoogleLogin")
    private val googleLogin: String = "",

    @SerializedName("Name")
    private val name: String,

    @SerializedName("OnboardToken")
    private val onboardToken: String = "",

    @SerializedName("DeviceId")
    private val deviceId: String,

    @SerializedName("Language")
    private val language: String,

    @SerializedName("Theme")
    private val theme: String = ""
) {

    override fun toString(): String {
        return "LiteGoogleRequest(googleId=$googleId, email=$email, googleLogin=$googleLogin, name=$name, onboardToken=$onboardToken, deviceId=$deviceId, language=$language, theme=$theme)"
    }

    override fun hashCode(): Int {
        // Folds the eight fields in declaration order with multiplier 31, the same order equals
        // checks them, so equal requests always hash alike.
        var result = googleId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + googleLogin.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + onboardToken.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + theme.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteGoogleRequest) return false

        // Any single differing field makes the requests unequal, including an empty default
        // against a supplied value.
        if (googleId != other.googleId) return false
        if (email != other.email) return false
        if (googleLogin != other.googleLogin) return false
        if (name != other.name) return false
        if (onboardToken != other.onboardToken) return false
        if (deviceId != other.deviceId) return false
        if (language != other.language) return false
        if (theme != other.theme) return false

        return true
    }
}
