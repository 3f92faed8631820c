/*
 * Binds sendPasswordReset as a callback that takes no arguments.
 */
package com.milerex.tracker.android.signup.ui

fun ForgotPasswordReference(viewModel: SignupViewModel): () -> Unit = viewModel::sendPasswordReset
