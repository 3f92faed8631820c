/*
 * Groups the dashboard cards, and any card missing from the JSON stays null.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardItems(
    val headline: LiteDashboardHeadline?,
    val meditation: LiteDashboardMeditation?,
    val quote: LiteDashboardQuote?,
    val streak: LiteDashboardStreak?,
    val tree: LiteDashboardTreeCard?
)
