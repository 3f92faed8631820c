/*
 * Binds onCountrySelected as a callback that takes two strings.
 */
package com.milerex.tracker.android.signup.ui

fun CountrySelectedReference(viewModel: SignupViewModel): Function2<String, String, Unit> = viewModel::onCountrySelected
