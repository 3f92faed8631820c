/*
 * Sets challengeCtaView's text on the given fragment, skipping a null view.
 */
package com.milerex.tracker.android.dashboard

private fun setChallengeCtaText(fragment: DashboardFragment, text: String) {
    fragment.challengeCtaView?.text = text
}
