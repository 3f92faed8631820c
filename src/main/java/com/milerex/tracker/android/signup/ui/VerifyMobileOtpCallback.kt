package com.milerex.tracker.android.signup.ui

// Triggers verification of the entered mobile OTP.
internal class VerifyMobileOtpCallback(
    private val viewModel: SignupViewModel,
) : Function0<Unit> {
    /**
     * Takes no arguments; the view model verifies whatever OTP it currently holds.
     */
    override fun invoke() {
        viewModel.verifyOtp()
    }
}
