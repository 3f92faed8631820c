/*
 * Click handler that, when invoked, launches a coroutine in durationScope to run a
 * DurationScrollTask for its row index, returning without waiting for it.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.lazy.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DurationScrollClick(
    private val durationScope: CoroutineScope,
    private val durationListState: z0_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        durationScope.launch { DurationScrollTask(durationListState, index).run() }
    }
}
