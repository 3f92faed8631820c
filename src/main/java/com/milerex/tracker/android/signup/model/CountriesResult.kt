/*
 * Non-null country list plus the other-country flag, default dial code and default ISO.
 */
package com.milerex.tracker.android.signup.model

data class CountriesResult(
    val countries: List<CountryItem>,
    val otherCountryAllowed: Boolean,
    val defaultDialCode: String,
    val defaultCountryIso: String,
)
