/*
 * Binds onPasswordChanged, which the other password references also return.
 */
package com.milerex.tracker.android.signup.ui

fun EmailSignupPasswordChangedReference(viewModel: SignupViewModel): Function1<String, Unit> = viewModel::onPasswordChanged
