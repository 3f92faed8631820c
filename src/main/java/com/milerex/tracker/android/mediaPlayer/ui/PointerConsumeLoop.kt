package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal class PointerConsumeLoop {
    // Consumes every pointer change so nothing underneath receives it.
    suspend fun AwaitPointerEventScope.consumeAll() {
        // Never returns; the loop ends only when the pointer-input coroutine is cancelled.
        while (true) {
            val event = awaitPointerEvent()
            // Every pointer is consumed, not just the first.
            event.changes.forEach { change -> change.consume() }
        }
    }
}
