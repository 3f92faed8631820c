package com.milerex.tracker.android.signup.ui

// Requests a new mobile OTP.
internal class ResendMobileOtpCallback(
    private val viewModel: SignupViewModel,
) : Function0<Unit> {
    /**
     * Takes no arguments; the view model decides where the new code is sent.
     */
    override fun invoke() {
        viewModel.resendOtp()
    }
}
