/*
 * Wraps the view model as a no-argument function that calls register each time it runs.
 */
package com.milerex.tracker.android.signup.ui

private class RegisterRef(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.register()
}
