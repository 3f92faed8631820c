/*
 * Waits the given seconds, then shows the check-in popup only if the activity is still alive.
 */
package com.milerex.tracker.android.circle.ui

import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import kotlinx.coroutines.delay

suspend fun CircleDetailsActivity.showDailyKriyaPopupAfterDelay(
    delaySeconds: Long, data: DailyKriyaCheckin
) {
    if (delaySeconds > 0) {
        delay(delaySeconds * 1000)
    }
    // The activity may have closed during the wait.
    if (!isFinishing && !isDestroyed) {
        showDailyKriyaCheckinPopup(data)
    }
}
