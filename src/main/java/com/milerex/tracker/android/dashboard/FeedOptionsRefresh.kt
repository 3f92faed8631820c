package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.delay

// Waits briefly, then refreshes the privacy state if the fragment still has its view.
internal suspend fun refreshPrivacyAfterDelay(fragment: FeedFragment) {
    // The short delay lets the fragment settle; the check after it skips the refresh once the view
    // is gone, so no detached view is touched.
    delay(100)
    if (fragment.isAdded && fragment.view != null) {
        fragment.resetTick()
        fragment.updatePrivacyTask(prefs.privacy)
    }
}
