/*
 * Builds the seek bar's pointer handler, which hands every gesture to one SeekBarDragHandler built
 * from the given callbacks, limits and state.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Y0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun seekBarPointerInput(
    enabled: Boolean,
    widthPx: Y0_2,
    thumbWidthPx: Float,
    onTouchStart: () -> Unit,
    onTouchStop: () -> Unit,
    safeMax: Int,
    onProgressChange: (Int) -> Unit,
    dragProgress: MutableState<Int?>,
): PointerInputEventHandler =
    PointerInputEventHandler {
        // Gestures are only tracked while enabled and once the bar has a measured width.
        if (enabled && seekBarWidth(widthPx) > 0) {
            // Created once per handler run, so every gesture shares this instance.
            val dragHandler = SeekBarDragHandler(
                thumbWidthPx,
                onTouchStart,
                onTouchStop,
                widthPx,
                safeMax,
                onProgressChange,
                dragProgress,
            )
            // awaitEachGesture waits for all pointers to lift before restarting, so each trackDrag
            // call sees exactly one gesture.
            awaitEachGesture {
                with(dragHandler) { trackDrag() }
            }
        }
    }
