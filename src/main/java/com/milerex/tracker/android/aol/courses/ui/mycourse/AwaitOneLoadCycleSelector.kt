package com.milerex.tracker.android.aol.courses.ui.mycourse

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.scan

// Suspends until the loading flag has gone from true back to false once.
internal suspend fun MyCourseFragment.awaitOneLoadCycle() {
    // Seeded with false to false, so a flow that starts at false, or never turns true, keeps
    // waiting; a flag already true counts once it drops to false.
    myCourseViewModel.isLoading
        // Pairs the previous loading flag with the current one.
        .scan(false to false) { previous, loading -> previous.second to loading }
        .first(AwaitOneLoadCycleActive())
}
