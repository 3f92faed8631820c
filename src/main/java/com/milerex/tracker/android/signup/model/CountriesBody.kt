/*
 * Country list payload with capitalized property names; every field is nullable and defaults to
 * null.
 */
package com.milerex.tracker.android.signup.model

data class CountriesBody(
    val success: String? = null,
    val DefaultCountry: String? = null,
    val DefaultCountryCode: String? = null,
    val OtherCountryMobileOtpAllowed: Boolean? = null,
    val Countries: List<CountryItem>? = null
)
