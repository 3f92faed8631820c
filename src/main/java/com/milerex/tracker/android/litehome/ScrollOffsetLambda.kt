/*
 * Computes a row's offset on each call by subtracting progress * firstGapPx from designOffsetPx
 * for the same progress. This shifts a row placed at that spacing to its design position. The
 * result goes into x, and y is always 0.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.runtime.e5_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Per-row horizontal offset lambda: the design offset minus the item's laid-out position. */
internal class ScrollOffsetLambda(
    private val index: Int,
    private val scrollPosition: e5_2<Float>,
    private val firstGapPx: Float,
    private val laterGapPx: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val progress = index - scrollPosition.value
        val designY = designOffsetPx(progress, firstGapPx, laterGapPx)
        val layoutY = progress * firstGapPx
        // Example: index 3 and scroll 1 give progress 2. With firstGapPx 50, layoutY is 100, so a
        // designY of 130 yields x 30.
        return IntOffset((designY - layoutY).roundToInt(), 0)
    }
}
