/*
 * Holds a send-OTP outcome as a success flag plus reason text.
 */
package com.milerex.tracker.android.signup.model

data class SendOtpResult(val success: Boolean, val reason: String)
