/*
 * Describes one checklist entry that Gson decodes from JSON, mapping each property to its
 * annotated key.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key leaves it null.
 */
data class ChallengeChecklistItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("done") val done: Boolean? = null,
    @SerializedName("event_name") val eventName: String? = null,
)
