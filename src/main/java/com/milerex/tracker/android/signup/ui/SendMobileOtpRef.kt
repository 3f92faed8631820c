/*
 * Wraps the view model as a no-argument function that calls sendMobileOtp each time it runs.
 */
package com.milerex.tracker.android.signup.ui

private class SendMobileOtpRef(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.sendMobileOtp()
}
