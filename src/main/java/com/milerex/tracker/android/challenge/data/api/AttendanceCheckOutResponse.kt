/*
 * Gson maps a check-out reply from snake_case JSON keys onto these properties, and keys missing
 * from the JSON keep their defaults, because every parameter having a default gives the class a
 * no-argument constructor that Gson calls.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Besides the day number, status and timestamps, it carries display text, button labels, share
 * details and nested journey and tomorrow objects.
 */
data class AttendanceCheckOutResponse(
    @SerializedName("day") val day: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("date") val date: String? = null,
    @SerializedName("attended_at") val attendedAt: String? = null,
    @SerializedName("checked_out_at") val checkedOutAt: String? = null,
    @SerializedName("header_label") val headerLabel: String? = null,
    @SerializedName("day_label") val dayLabel: String? = null,
    @SerializedName("title_plain") val titlePlain: String? = null,
    @SerializedName("title_accent") val titleAccent: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("journey") val journey: CheckoutJourney? = null,
    @SerializedName("tomorrow") val tomorrow: CheckoutTomorrow? = null,
    @SerializedName("primary_button") val primaryButton: String? = null,
    @SerializedName("secondary_button") val secondaryButton: String? = null,
    @SerializedName("share_title") val shareTitle: String? = null,
    @SerializedName("share_description") val shareDescription: String? = null,
    @SerializedName("share_image") val shareImage: String? = null
)
