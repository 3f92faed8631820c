/*
 * Wraps a CountriesBody with a meta string; both default to null.
 */
package com.milerex.tracker.android.signup.model

data class CountriesResponse(
    val meta: String? = null,
    val response: CountriesBody? = null
)
