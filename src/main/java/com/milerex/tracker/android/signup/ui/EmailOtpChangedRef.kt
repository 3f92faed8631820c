/*
 * Wraps the view model as an (Int, String) function that forwards index and value to onOtpChanged.
 */
package com.milerex.tracker.android.signup.ui

private class EmailOtpChangedRef(
    private val viewModel: SignupViewModel,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) =
        viewModel.onOtpChanged(index, value)
}
