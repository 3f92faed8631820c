/*
 * Holds the display text for a prompt that asks where the user is, by location or postal code,
 * read from JSON through Gson. Each property takes its value from the snake_case key named in its
 * annotation, and every property is a nullable string.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * The postalPlaceholder property reads the key "postal_placeholder_text", so its name does not
 * match its key. Only skipLabel has a default, so Kotlin callers may leave it out.
 */
data class BlissWhereFromDto(
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("use_location_label") val useLocationLabel: String?,
    @SerializedName("use_location_hint") val useLocationHint: String?,
    @SerializedName("or") val or: String?,
    @SerializedName("postal_label") val postalLabel: String?,
    @SerializedName("continue_label") val continueLabel: String?,
    @SerializedName("cancel_label") val cancelLabel: String?,
    @SerializedName("postal_placeholder_text") val postalPlaceholder: String?,
    @SerializedName("country_label") val countryLabel: String?,
    @SerializedName("checking_label") val checkingLabel: String?,
    @SerializedName("postal_empty_error") val postalEmptyError: String?,
    @SerializedName("postal_invalid_error") val postalInvalidError: String?,
    @SerializedName("location_error_generic") val locationErrorGeneric: String?,
    @SerializedName("location_denied_error") val locationDeniedError: String?,
    @SerializedName("skip_label") val skipLabel: String? = null,
)
