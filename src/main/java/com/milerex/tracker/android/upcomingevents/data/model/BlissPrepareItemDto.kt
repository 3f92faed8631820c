/*
 * Holds one item of icon, title and hint strings parsed by Gson, each nullable; equality and
 * hashing use all three.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPrepareItemDto(
    @SerializedName("icon")
    val icon: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("hint")
    val hint: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPrepareItemDto) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (hint != other.hint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        // With icon and title null and hint "a", whose hash is 97, the result is 31 * (31 * 0 + 0)
        // + 97 = 97.
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BlissPrepareItemDto(icon=$icon, title=$title, hint=$hint)"
}
