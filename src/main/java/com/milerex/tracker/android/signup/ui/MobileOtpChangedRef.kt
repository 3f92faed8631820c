/*
 * Wraps the view model as an (Int, String) function for onOtpChanged, the same method the email
 * OTP wrapper calls.
 */
package com.milerex.tracker.android.signup.ui

private class MobileOtpChangedRef(
    private val viewModel: SignupViewModel,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) =
        viewModel.onOtpChanged(index, value)
}
