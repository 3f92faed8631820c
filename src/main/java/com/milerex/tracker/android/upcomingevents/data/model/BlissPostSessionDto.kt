/*
 * Holds four display strings, a nav title, title, body and button label, parsed by Gson from JSON,
 * each null when its key is absent.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPostSessionDto(
    @SerializedName("nav_title")
    val navTitle: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("button_label")
    val buttonLabel: String?
) {
    /**
     * Equal only when all four strings match, with null matching null, so two instances parsed
     * from the same JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPostSessionDto) return false
        if (navTitle != other.navTitle) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (buttonLabel != other.buttonLabel) return false
        return true
    }

    override fun hashCode(): Int {
        // An instance with every field null hashes to 0, since each null adds 0 and 31 * 0 stays
        // 0.
        var result = navTitle?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (buttonLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BlissPostSessionDto(navTitle=$navTitle, title=$title, body=$body, buttonLabel=$buttonLabel)"
}
