/*
 * Binds the suspending loadCountries, so callers must invoke it from a coroutine.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.signup.model.CountryItem

fun LoadCountriesReference(viewModel: SignupViewModel): suspend () -> List<CountryItem> = viewModel::loadCountries
