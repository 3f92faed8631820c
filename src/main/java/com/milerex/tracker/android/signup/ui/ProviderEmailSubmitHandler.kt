package com.milerex.tracker.android.signup.ui

/** Submits the provider email through the view model. */
internal class ProviderEmailSubmitHandler(private val viewModel: SignupViewModel) : Function0<Unit> {
    /**
     * Takes no arguments; the email submitted is whatever the view model already holds.
     */
    override operator fun invoke() {
        viewModel.submitEmailRequired()
    }
}
