package com.milerex.tracker.android.litehome.data

/**
 * Every text is nullable, so a missing title or button label arrives as null.
 */
data class LiteDeleteAccountStep1(
    val Title: String?,
    val Description: String?,
    val ButtonText: String?,
)
