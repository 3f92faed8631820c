/*
 * Wraps the view model as a (code, name) function that passes both strings to onCountrySelected in
 * that order.
 */
package com.milerex.tracker.android.signup.ui

private class OnCountrySelectedRef(
    private val viewModel: SignupViewModel,
) : (String, String) -> Unit {
    override fun invoke(code: String, name: String) =
        viewModel.onCountrySelected(code, name)
}
