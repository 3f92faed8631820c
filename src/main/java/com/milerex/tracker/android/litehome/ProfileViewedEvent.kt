/*
 * Reloads the profile, then records a profile_viewed event.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.utils.cioEvent

internal suspend fun LiteDashboardActivity.profileViewedEvent() {
    profileViewModel.loadProfile()
    cioEvent("profile_viewed", true)
}
