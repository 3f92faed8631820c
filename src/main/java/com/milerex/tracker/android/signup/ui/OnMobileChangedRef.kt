/*
 * Wraps the view model as a one-string function that forwards each value to onMobileNumberChanged.
 */
package com.milerex.tracker.android.signup.ui

private class OnMobileChangedRef(
    private val viewModel: SignupViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onMobileNumberChanged(value)
}
