/*
 * Holds a login reply that Gson fills from six JSON keys, all nullable because any of them may be
 * absent. Status and LogOffFlag are private, so outside code reads only success, newUserFlag,
 * details and reason. Those two private fields still take part in equality, hashing and text
 * output.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteLoginBody(
    @SerializedName("success")
    val success: String?,

    @SerializedName("NewUserFlag")
    val newUserFlag: String?,

    @SerializedName("Details")
    val details: LiteSessionDetails?,

    @SerializedName("Status")
    private val status: String?,

    @SerializedName("Reason")
    val reason: String?,

    @SerializedName("LogOffFlag")
    private val logOffFlag: String?
) {

    override fun toString(): String {
        return "LiteLoginBody(success=$success, newUserFlag=$newUserFlag, details=$details, status=$status, reason=$reason, logOffFlag=$logOffFlag)"
    }

    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (newUserFlag?.hashCode() ?: 0)
        // Nested details hash and compare through LiteSessionDetails's own hashCode and equals, so
        // those two must agree for this object's equality and hashing to agree.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (logOffFlag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteLoginBody) return false

        if (success != other.success) return false
        if (newUserFlag != other.newUserFlag) return false
        if (details != other.details) return false
        if (status != other.status) return false
        if (reason != other.reason) return false
        if (logOffFlag != other.logOffFlag) return false

        return true
    }
}
