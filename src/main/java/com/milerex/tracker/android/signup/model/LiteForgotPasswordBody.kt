/*
 * Holds a password-reset reply that Gson reads from the keys success, Status and Reason; any of
 * them may be absent, so each is nullable.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteForgotPasswordBody(
    @SerializedName("success")
    val success: String?,

    @SerializedName("Status")
    private val status: String?,

    @SerializedName("Reason")
    val reason: String?
) {
    override fun toString(): String {
        return "LiteForgotPasswordBody(success=$success, status=$status, reason=$reason)"
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a reply with all three fields missing hashes to 0 and
        // equals any other all-null reply.
        var result = success?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteForgotPasswordBody) return false

        if (success != other.success) return false
        if (status != other.status) return false
        if (reason != other.reason) return false

        return true
    }
}
