/*
 * Same shape as SendOtpResult, kept as its own type for verify-OTP outcomes.
 */
package com.milerex.tracker.android.signup.model

data class VerifyOtpResult(val success: Boolean, val reason: String)
