/*
 * Binds sendEmailOtp as a callback that takes no arguments.
 */
package com.milerex.tracker.android.signup.ui

fun SendEmailOtpReference(viewModel: SignupViewModel): () -> Unit = viewModel::sendEmailOtp
