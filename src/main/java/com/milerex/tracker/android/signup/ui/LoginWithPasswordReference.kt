/*
 * Binds loginWithPassword as a callback that takes no arguments.
 */
package com.milerex.tracker.android.signup.ui

fun LoginWithPasswordReference(viewModel: SignupViewModel): () -> Unit = viewModel::loginWithPassword
