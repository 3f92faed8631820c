/*
 * Wraps one nullable LiteThemeIgnored read from the JSON key "ThemeIgnored", delegating text
 * output, hashing and equality to it.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteLiteDetails(

    @SerializedName("ThemeIgnored")
    val themeIgnored: LiteThemeIgnored?
) {

    override fun toString(): String {
        return "LiteLiteDetails(themeIgnored=$themeIgnored)"
    }

    override fun hashCode(): Int {
        // A missing value hashes to 0, so two empty instances are equal and share a hash.
        return themeIgnored?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteLiteDetails) return false

        if (themeIgnored != other.themeIgnored) return false

        return true
    }
}
