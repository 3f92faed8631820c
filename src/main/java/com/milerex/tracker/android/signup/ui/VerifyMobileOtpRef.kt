/*
 * Wraps the view model as a no-argument function for verifyOtp, which the email verify wrapper
 * also calls.
 */
package com.milerex.tracker.android.signup.ui

private class VerifyMobileOtpRef(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.verifyOtp()
}
