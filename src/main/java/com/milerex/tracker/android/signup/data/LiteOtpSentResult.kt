/*
 * Returned by an OTP send; isExistingUser may be null.
 */
package com.milerex.tracker.android.signup.data

data class LiteOtpSentResult(
    val isExistingUser: Boolean?,
    val resendSeconds: Int,
    val destination: String = ""
)
