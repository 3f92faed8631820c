/*
 * Display values for the check-email screen, each with a default, so nothing is null except
 * iconUrl.
 */
package com.milerex.tracker.android.verification.model

data class CheckEmailUiModel(
     val eventName: String = "",
     val iconUrl: String? = null,
     val heading: String = "Check your email",
     val description: String = "We sent a 6-digit code to {email}. Enter it below to continue",
     val otpLength: Int = 6,
     val submitLabel: String = "Verify & Unlock",
     val resendPrefixText: String = "Don't have a code?",
     val resendLabel: String = "Resend Code"
)
