/*
 * Wraps the view model as a no-argument function for resendOtp, which the mobile resend wrapper
 * also calls.
 */
package com.milerex.tracker.android.signup.ui

private class ResendEmailOtpRef(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.resendOtp()
}
