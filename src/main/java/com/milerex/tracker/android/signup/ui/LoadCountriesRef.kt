/*
 * Exposes SignupViewModel.loadCountries as a suspending no-argument function, so callers must
 * invoke it from a coroutine to get the country list.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.signup.model.CountryItem

private class LoadCountriesRef(
    private val viewModel: SignupViewModel,
) : suspend () -> List<CountryItem> {
    override suspend fun invoke(): List<CountryItem> = viewModel.loadCountries()
}
