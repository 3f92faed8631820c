/*
 * Groups the four verification screen models; each defaults to a no-argument instance, so no
 * section is ever null.
 */
package com.milerex.tracker.android.verification.model

data class CourseVerificationContent(
    val verifyEmail: VerifyEmailUiModel = VerifyEmailUiModel(),
    val checkEmail: CheckEmailUiModel = CheckEmailUiModel(),
    val verified: VerifiedUiModel = VerifiedUiModel(),
    val courseNotFound: CourseNotFoundUiModel = CourseNotFoundUiModel()
)
