/*
 * Holds the check-email screen content parsed from JSON; Gson maps each snake_case key, and absent
 * keys stay null.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CheckEmailContent(
    @SerializedName("screen") private val screen: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("form") val form: CheckEmailFormData? = null
)
