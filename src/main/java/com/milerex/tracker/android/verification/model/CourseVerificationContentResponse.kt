/*
 * Gson envelope holding a success flag and an optional data payload; false and null are used when
 * the keys are absent.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CourseVerificationContentResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: CourseVerificationData? = null
)
