/*
 * Holds the OTP screen state: six digit slots, loading flags, messages and a resend countdown that
 * starts at 60.
 */
package com.milerex.tracker.android.startupmenus

data class EmailOtpUiState(
    val otpValues: List<String> = List(6) { "" },
    val isLoading: Boolean = false,
    val isResendLoading: Boolean = false,
    val error: String? = null,
    val resendSuccessMessage: String? = null,
    val resendCountdown: Int = COUNTDOWN_SECONDS
) {
    companion object {
        const val COUNTDOWN_SECONDS = 60
    }

    val otpString: String
        get() = otpValues.joinToString("")

    // For example, ["1","","3","4","5","6"] is incomplete, and its otpString is "13456".
    val isOtpComplete: Boolean
        get() = otpValues.all { it.isNotEmpty() }
}
