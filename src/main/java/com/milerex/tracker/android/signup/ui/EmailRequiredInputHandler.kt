package com.milerex.tracker.android.signup.ui

/** Forwards email-required input changes to the view model. */
internal class EmailRequiredInputHandler(private val viewModel: SignupViewModel) : Function1<String, Unit> {
    /**
     * Called on every text change; validation is left to the view model.
     */
    override fun invoke(email: String) {
        viewModel.onEmailRequiredInputChanged(email)
    }
}
