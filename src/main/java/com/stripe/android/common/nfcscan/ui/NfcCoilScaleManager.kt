/*
 * Grows a coil scale to 1 with a spring animation and keeps its progress in a shared MutableState
 * so an interrupted run can resume. run() returns at once if the state is already complete;
 * otherwise a child coroutine copies each animated value into the saved state while the animation
 * runs.
 */
package com.stripe.android.common.nfcscan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class NfcCoilScaleManager(private val savedState: MutableState<NfcCoilScaleState>) {
    /**
     * Starts from the saved scale, so a restored manager continues from where the previous one
     * stopped.
     */
    val coilScale = Animatable(savedState.value.coilScale)

    suspend fun run() = coroutineScope {
        if (savedState.value.isComplete) {
            return@coroutineScope
        }

        // Keeps the saved state in sync with the animated scale while the animation runs.
        val job = launch {
            snapshotFlow { coilScale.value }.collect { coilScale ->
                savedState.value = savedState.value.copy(coilScale = coilScale)
            }
        }

        try {
            if (coilScale.value < 1f) {
                coilScale.animateTo(1f, spring(1f, 200f))
            }
            // Completion is recorded only after animateTo returns normally; a cancelled animation
            // leaves isComplete false.
            savedState.value = savedState.value.copy(coilScale = 1f, isComplete = true)
        } finally {
            // The collector never finishes on its own, so without this cancel coroutineScope would
            // wait on it forever and run() would never return.
            job.cancel()
        }
    }
}
