/*
 * Gson model for a reminder prompt: an icon, split title parts, a description, a default value, a
 * phone placeholder, country codes to pick from, assurance lines and the button and skip labels.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys map through SerializedName; a missing list defaults to empty and any other
 * missing field to null.
 */
data class ReminderPrompt(
    val icon: String? = null,
    @SerializedName("title_plain") val titlePlain: String? = null,
    @SerializedName("title_prefix") val titlePrefix: String? = null,
    @SerializedName("title_accent") val titleAccent: String? = null,
    val description: String? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("phone_placeholder") val phonePlaceholder: String? = null,
    @SerializedName("country_codes") val countryCodes: List<ReminderCountryCode> = emptyList(),
    val assurances: List<String> = emptyList(),
    @SerializedName("primary_button") val primaryButton: String? = null,
    @SerializedName("skip_label") val skipLabel: String? = null,
)
