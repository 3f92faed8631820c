/*
 * Binds onEmailChanged, the same handler that EmailChangedReference returns.
 */
package com.milerex.tracker.android.signup.ui

fun EmailOtpEmailChangedReference(viewModel: SignupViewModel): Function1<String, Unit> = viewModel::onEmailChanged
