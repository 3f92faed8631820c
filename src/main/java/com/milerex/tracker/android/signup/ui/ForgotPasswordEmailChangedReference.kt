/*
 * Binds onEmailChanged, the same handler the other email references use.
 */
package com.milerex.tracker.android.signup.ui

fun ForgotPasswordEmailChangedReference(viewModel: SignupViewModel): Function1<String, Unit> = viewModel::onEmailChanged
