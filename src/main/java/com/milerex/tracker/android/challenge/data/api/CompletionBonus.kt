/*
 * Holds a completion bonus whose fields Gson maps from snake_case JSON keys such as icon_url and
 * event_name.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key or a partly built instance leaves
 * that field null.
 */
data class CompletionBonus(
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("link")
    val link: CompletionBonusLink? = null
)
