package com.milerex.tracker.android.litehome.data

/**
 * MatchingText and MismatchText are independent nullable texts. Neither is derived from the other.
 */
data class LiteDeleteAccountStep2(
    val Title: String?,
    val Description: String?,
    val MatchingText: String?,
    val MismatchText: String?,
)
