/*
 * One country entry with nullable fields; flagEmoji builds a flag from a two-letter Iso when Flag
 * is blank.
 */
package com.milerex.tracker.android.signup.model

data class CountryItem(
    val Name: String? = null,
    val Iso: String? = null,
    val DialCode: String? = null,
    val Flag: String? = null,
    val OtpSupported: Boolean? = null
)
