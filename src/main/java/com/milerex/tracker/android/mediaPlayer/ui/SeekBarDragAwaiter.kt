/*
 * Turns one seek-bar drag into integer progress from 0 to safeMax. The press starts the touch and
 * reports at once, and each move of that same pointer reports and is consumed. Release or loss of
 * that pointer ends the touch and clears dragProgress.
 */
package com.milerex.tracker.android.mediaPlayer.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

internal suspend fun AwaitPointerEventScope.awaitSeekBarDrag(
    thumbWidthPx: Float,
    onTouchStart: () -> Unit,
    onTouchStop: () -> Unit,
    widthPx: MutableFloatState,
    safeMax: Int,
    onProgressChange: (Int) -> Unit,
    dragProgress: MutableState<Int?>,
) {
    val down = awaitFirstDown()
    // The floor of 1 keeps the division finite when the width does not exceed the thumb.
    val trackWidth = (widthPx.floatValue - thumbWidthPx).coerceAtLeast(1f)

    fun report(x: Float) {
        // Positions are measured from the thumb's center: width 220, thumb 20 and x 110 give
        // (110-10)/200 = 0.5, so safeMax 100 yields 50.
        val ratio =
            ((x - thumbWidthPx / 2f) / trackWidth)
                .coerceIn(0f, 1f)
        val progress =
            (ratio * safeMax)
                .toInt()
                .coerceIn(0, safeMax)
        dragProgress.value = progress
        onProgressChange(progress)
    }

    onTouchStart()
    report(down.position.x)

    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val drag = event.changes.firstOrNull { it.id == down.id }
        if (drag == null || !drag.pressed) {
            break
        }
        report(drag.position.x)
        drag.consume()
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    onTouchStop()
    dragProgress.value = null
}
