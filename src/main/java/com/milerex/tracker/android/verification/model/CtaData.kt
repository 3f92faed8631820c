/*
 * Gson model for one call-to-action with nullable fields; unlike the snake_case keys, the event
 * name is read from the capitalised JSON key EventName.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CtaData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("EventName")
    val eventName: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("link_type")
    val linkType: String? = null
)
