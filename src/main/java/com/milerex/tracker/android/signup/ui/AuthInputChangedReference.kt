/*
 * Binds onAuthInputChanged on the given view model as a one-string callback.
 */
package com.milerex.tracker.android.signup.ui

fun AuthInputChangedReference(viewModel: SignupViewModel): Function1<String, Unit> = viewModel::onAuthInputChanged
