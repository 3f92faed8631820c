/*
 * Gson model for the reply to an email verification request; errors maps each key to its list of
 * messages, and both it and message may be null.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CourseVerificationEmailResponse(
    @SerializedName("success")
    private val success: Boolean = false,
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: Map<String, List<String>>? = null
)
