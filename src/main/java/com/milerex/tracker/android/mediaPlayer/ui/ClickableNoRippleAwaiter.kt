/*
 * Waits for one press, then calls onClick only when that pointer lifts; a cancelled gesture yields
 * null and calls nothing.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private suspend fun AwaitPointerEventScope.awaitClickNoRipple(onClick: () -> Unit) {
    awaitFirstDown()
    if (waitForUpOrCancellation() != null) {
        onClick()
    }
}
