package com.milerex.tracker.android.signup.ui

/**
 * Forwards per-digit OTP input of the mobile OTP field to [SignupViewModel.onOtpChanged].
 */
internal class MobileOtpChangedCallback(
    private val viewModel: SignupViewModel,
) : Function2<Int, String, Unit> {
    /**
     * Index is the digit position within the OTP field; the digit string is passed unchanged.
     */
    override fun invoke(index: Int, digit: String) {
        viewModel.onOtpChanged(index, digit)
    }
}
