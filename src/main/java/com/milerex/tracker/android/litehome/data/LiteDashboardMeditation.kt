/*
 * Meditation card with a title, a list of duration choices and one action button.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardMeditation(
    val title_text: String?,
    val durations: List<LiteDashboardDuration>?,
    val button: LiteDashboardButton?
)
