/*
 * Turns pointer input into a single tap callback, firing onClick once per completed press.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal class ClickableNoRippleTap(
    private val onClick: () -> Unit,
) {
    // Fires onClick when a press is released without being cancelled.
    suspend fun AwaitPointerEventScope.awaitTap() {
        // Accepting already-consumed downs lets the tap register even when another handler claimed
        // the press first.
        awaitFirstDown(requireUnconsumed = false)
        waitForUpOrCancellation() ?: return
        onClick()
    }
}
