/*
 * Pairs a success string with a settings block; both are nullable.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsResponseBody(
    val success: String?,
    val settings: LiteSettingsBlock?,
)
