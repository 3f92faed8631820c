/*
 * Wraps the view model as a one-string function that forwards each value to onNameChanged.
 */
package com.milerex.tracker.android.signup.ui

private class OnNameChangedRef(
    private val viewModel: SignupViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onNameChanged(value)
}
