/*
 * Holds one value parsed from the JSON key "response"; equality, hashing and text output all
 * delegate to that value.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteEnvelope<T>(
    @SerializedName("response")
    val response: T
) {

    override fun toString(): String {
        return "LiteEnvelope(response=$response)"
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection ignores T, so two envelopes with equal responses match whatever
        // their type argument.
        if (other !is LiteEnvelope<*>) return false

        if (response != other.response) return false

        return true
    }
}
