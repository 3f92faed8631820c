/*
 * Holds the nullable text and share settings for a list screen, which Gson fills from JSON keys
 * named in each SerializedName annotation.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, and share is parsed as a nested
 * BlissShareDto object.
 */
data class BlissListScreenDto(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("blocked_hint") val blockedHint: String?,
    @SerializedName("warning_icon") val warningIcon: String?,
    @SerializedName("empty") val empty: String?,
    @SerializedName("share") val share: BlissShareDto?,
)
