/*
 * Pairs an optional dashboard headline with optional meditation data, and either part may be null.
 */
package com.milerex.tracker.android.dashboard.meditation

import com.milerex.tracker.android.litehome.data.LiteDashboardHeadline
import com.milerex.tracker.android.litehome.data.LiteDashboardMeditation

internal data class AdvancedMeditationDetails(
    val headline: LiteDashboardHeadline?,
    val meditation: LiteDashboardMeditation?
)
