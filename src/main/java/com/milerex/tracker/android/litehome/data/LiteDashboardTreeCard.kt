package com.milerex.tracker.android.litehome.data

/**
 * Every field, Details included, is nullable, so callers must null-check before use.
 */
data class LiteDashboardTreeCard(
    val Type: String?,
    val Title: String?,
    val TagText: String?,
    val Details: LiteDashboardTreeDetails?
)
