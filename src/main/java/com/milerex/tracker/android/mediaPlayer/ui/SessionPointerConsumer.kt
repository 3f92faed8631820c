/*
 * Consumes every pointer change on the Main pass in an endless loop, so handlers that check
 * consumption treat touches in this region as already handled.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private object SessionPointerConsumer : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                event.changes.forEach { it.consume() }
            }
        }
    }
}
