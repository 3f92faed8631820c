/*
 * Pairs a nullable button label with a nullable action string.
 */
package com.milerex.tracker.android.litehome.data

data class LiteProfileButton(
    val text: String?,
    val action: String?,
)
