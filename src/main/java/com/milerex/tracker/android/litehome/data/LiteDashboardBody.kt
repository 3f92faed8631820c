/*
 * Holds the dashboard payload: theme, card items, launch quote and language version.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDashboardBody(
    val success: String?,
    val theme: LiteDashboardTheme?,
    val items: LiteDashboardItems?,
    val launch_quote: LiteLaunchQuote?,
    @SerializedName("LanguageVersion") val languageVersion: String? = null
)
