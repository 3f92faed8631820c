/*
 * Suspending task that calls f on the list state with its index and 0.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.lazy.z0_2

internal class DurationScrollTask(
    private val durationListState: z0_2,
    private val index: Int,
) {
    suspend fun run() {
        durationListState.f(index, 0)
    }
}
