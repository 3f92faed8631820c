/*
 * Holds one country entry (name, dial code and flag text) with value-based equality.
 */
package com.milerex.tracker.android.dialog

data class CountryCode(
    val name: String,
    val dial: String,
    val flag: String
)
