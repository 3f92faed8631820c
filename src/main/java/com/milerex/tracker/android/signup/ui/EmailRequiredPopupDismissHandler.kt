package com.milerex.tracker.android.signup.ui

/** Dismisses the email-required popup from the signup screen. */
internal class EmailRequiredPopupDismissHandler(private val viewModel: SignupViewModel) : Function0<Unit> {
    /**
     * Dismissal state lives in the view model, so the popup hides on its next state emission.
     */
    override operator fun invoke() {
        viewModel.dismissEmailRequired()
    }
}
