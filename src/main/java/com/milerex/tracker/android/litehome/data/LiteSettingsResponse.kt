/*
 * Wraps a nullable meta string and a nullable response body.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsResponse(
    val meta: String?,
    val response: LiteSettingsResponseBody?,
)
