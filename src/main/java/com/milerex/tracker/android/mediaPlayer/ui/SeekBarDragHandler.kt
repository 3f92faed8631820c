/*
 * Seek-bar pointer handler that runs awaitSeekBarDrag for every gesture and forwards its own
 * parameters unchanged. Touch callbacks and progress updates all come from that function; this
 * class only decides whether any gestures are tracked.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class SeekBarDragHandler(
    private val enabled: Boolean,
    private val widthPx: MutableFloatState,
    private val thumbWidthPx: Float,
    private val onTouchStart: () -> Unit,
    private val onTouchStop: () -> Unit,
    private val safeMax: Int,
    private val onProgressChange: (Int) -> Unit,
    private val dragProgress: MutableState<Int?>,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        // Enabled and width are read once per invocation, and returning here leaves that run
        // handling no gestures at all.
        if (!enabled || widthPx.floatValue <= 0f) {
            return
        }
        scope.awaitEachGesture {
            awaitSeekBarDrag(
                thumbWidthPx = thumbWidthPx,
                onTouchStart = onTouchStart,
                onTouchStop = onTouchStop,
                widthPx = widthPx,
                safeMax = safeMax,
                onProgressChange = onProgressChange,
                dragProgress = dragProgress,
            )
        }
    }
}
