package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Structured error body shape returned by the API on error responses.
 * Used by [ErrorMapper] to build [AppError.Backend] with field-level detail.
 */
data class LiveEventErrorBody(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("errors") val fieldErrors: Map<String, String>?,
    @SerializedName("request_id") val requestId: String?,
)
