/*
 * Pairs nullable button text with a nullable action string, compared by value.
 */
package com.milerex.tracker.android.litehome.data

data class LiteSettingsButton(
    val text: String?,
    val action: String?,
)
