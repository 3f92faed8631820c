package com.milerex.tracker.android.verification.model

/**
 * Immutable snapshot of the verification UI state.
 * A new instance is emitted on every state change.
 */
data class VerificationUiState(

    // ── Navigation ────────────────────────────────────────────────────────────
    /** Which screen is currently displayed. */
    val screen: VerifScreen = VerifScreen.Locked,

    // ── Email entry ───────────────────────────────────────────────────────────
    /** Raw text currently in the email field. */
    val email: String = "",
    /** True when [email] is considered valid. */
    val isEmailValid: Boolean = false,

    // ── OTP ───────────────────────────────────────────────────────────────────
    /**
     * One entry per OTP digit box.
     * Default is 6 blank strings.
     */
    val otp: List<String> = List(6) { "" },

    // ── Shared loading / error ────────────────────────────────────────────────
    /** True while a request is in flight. */
    val isLoading: Boolean = false,
    /** True while a resend is in flight. */
    val isResendLoading: Boolean = false,
    /** Non-null when there is an error to show. */
    val error: String? = null,
    /** Non-null when there is a resend confirmation to show. */
    val resendSuccessMessage: String? = null,

    // ── Verification packet ───────────────────────────────────────────────────
    /** Content of the verification course. */
    val content: CourseVerificationContent = CourseVerificationContent(),
) {
    /** True when no OTP box is empty. */
    val isOtpComplete: Boolean get() = otp.all { it.isNotEmpty() }
}
