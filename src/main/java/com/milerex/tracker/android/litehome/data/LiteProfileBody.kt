/*
 * Holds a Gson-deserialized profile response with nullable profile, stats, totals, level, share,
 * settings and account-deletion blocks.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

/**
 * Only three fields use capitalized JSON keys; the rest match property names.
 */
data class LiteProfileBody(
    val success: String?,
    val profile: LiteProfileInfo?,
    val stats: List<LiteProfileStat>?,
    val totals: LiteProfileTotals?,
    val level: LiteLevelBlock?,
    val share: LiteProfileShare?,
    val settings: LiteSettingsBlock?,
    @SerializedName("Status") val status: String?,
    @SerializedName("Reason") val reason: String?,
    @SerializedName("DeleteAccountSet") val deleteAccountSet: LiteDeleteAccountSet?,
)
