/*
 * Carries a tag, a hint, a passes-held count and an action string parsed from JSON.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * action is private, so only code in this class can read it, and passesHeld stays null when
 * absent.
 */
data class BlissMyEventsDto(
    @SerializedName("tag") val tag: String?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("passes_held") val passesHeld: Int?,
    @SerializedName("action") private val action: String?,
)
