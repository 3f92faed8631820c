/*
 * Builds the password-reset request body, sending the email under "Email" and the language under
 * "Language", which is "en" unless the caller passes another.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteForgotPasswordRequest(
    @SerializedName("Email")
    private val email: String,

    @SerializedName("Language")
    private val language: String = "en"
) {
    override fun toString(): String {
        return "LiteForgotPasswordRequest(email=$email, language=$language)"
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        // With language "en", the result is 31 * email.hashCode() + 3241, since "en".hashCode() is
        // 101 * 31 + 110.
        result = 31 * result + language.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteForgotPasswordRequest) return false

        if (email != other.email) return false
        if (language != other.language) return false

        return true
    }
}
