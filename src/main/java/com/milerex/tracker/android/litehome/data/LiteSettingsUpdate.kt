/*
 * Bundles a path, a string-to-string parameter map, and named on/off values.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsUpdate(
    val path: String?,
    val params: Map<String, String>?,
    val value_param: String?,
    val on_value: String?,
    val off_value: String?,
)
