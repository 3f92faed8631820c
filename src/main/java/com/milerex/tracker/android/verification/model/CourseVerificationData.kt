/*
 * Maps the snake_case JSON keys onto the four per-screen content sections; each section is
 * nullable, so a response may carry any subset of them.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CourseVerificationData(
    @SerializedName("verify_email")
    val verifyEmail: VerifyEmailContent? = null,
    @SerializedName("check_email")
    val checkEmail: CheckEmailContent? = null,
    @SerializedName("verified")
    val verified: VerifiedContent? = null,
    @SerializedName("course_not_found")
    val courseNotFound: CourseNotFoundContent? = null
)
