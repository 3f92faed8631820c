package com.milerex.tracker.android.litehome.data

/**
 * Profile response body. Every field is nullable and none has a default value.
 */
data class LiteProfileBody(
    val success: String?,
    val profile: LiteProfileInfo?,
    val stats: List<LiteProfileStat>?,
    val totals: LiteProfileTotals?,
    val level: LiteLevelBlock?,
    val share: LiteProfileShare?,
    val settings: LiteSettingsBlock?,
    val Status: String?,
    val Reason: String?,
    val DeleteAccountSet: LiteDeleteAccountSet?,
)
