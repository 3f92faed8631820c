/*
 * Writes text into challengeCtaView, and silently does nothing while that view is null.
 */
package com.milerex.tracker.android.dashboard

internal fun DashboardFragment.setChallengeCountText(text: String) {
    challengeCtaView?.text = text
}
