/*
 * Suspending wrapper that only delegates to the activity's setShareIntentBadge.
 */
package com.milerex.tracker.android.session

class ShareBadgeJob(private val activity: SessionConfirmationActivity) {
    suspend fun run() {
        activity.setShareIntentBadge()
    }
}
