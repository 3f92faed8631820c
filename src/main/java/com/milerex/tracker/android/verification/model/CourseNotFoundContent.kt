/*
 * Course-not-found screen content parsed from JSON, with nested form, secondary call-to-action and
 * support blocks; every field is nullable and defaults to null.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CourseNotFoundContent(
    @SerializedName("screen") private val screen: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("form") val form: CourseNotFoundFormData? = null,
    @SerializedName("secondary_cta") val secondaryCta: CtaData? = null,
    @SerializedName("support") val support: SupportData? = null
)
