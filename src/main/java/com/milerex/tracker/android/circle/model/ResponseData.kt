/*
 * Untyped reply wrapper; each field may be null, and Details is private.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
    val success: String?,
    private @SerializedName("Details") val details: List<Any>?,
    @SerializedName("Messages") val messages: String?
)
