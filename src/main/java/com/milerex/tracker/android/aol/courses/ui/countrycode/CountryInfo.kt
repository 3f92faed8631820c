/*
 * Describes one country by name, two-letter code, plus-prefixed dial code and maximum digit count.
 */
package com.milerex.tracker.android.aol.courses.ui.countrycode

data class CountryInfo(
    val name: String,
    val code: String,
    val dialCode: String,
    val maxDigits: Int
)
