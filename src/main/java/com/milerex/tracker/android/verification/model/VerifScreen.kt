/*
 * Sealed set of screen states: Locked carries no data, while Otp, Success and NotFound each carry
 * an email.
 */
package com.milerex.tracker.android.verification.model

sealed class VerifScreen {

    object Locked : VerifScreen()

    data class Otp(
        val email: String
    ) : VerifScreen()

    data class Success(
        val email: String
    ) : VerifScreen()

    data class NotFound(
        val email: String
    ) : VerifScreen()

}
