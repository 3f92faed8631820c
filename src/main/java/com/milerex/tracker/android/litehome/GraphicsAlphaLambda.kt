/*
 * Computes a row's alpha each time the graphics layer lambda runs. It reads scrollPosition.value
 * at that moment, so the alpha follows the current scroll value without building a new lambda.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.runtime.e5_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.ranges.coerceIn

/** Per-row layer-alpha lambda: fades a row out as its shifted leading edge nears the label end, over fadeRampPx. */
internal class GraphicsAlphaLambda(
    private val rowCentrePx: Float,
    private val index: Int,
    private val scrollPosition: e5_2<Float>,
    private val firstGapPx: Float,
    private val laterGapPx: Float,
    private val cellHalfPx: Float,
    private val labelEndPx: Float,
    private val fadeRampPx: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val progress = index - scrollPosition.value
        val designY = designOffsetPx(progress, firstGapPx, laterGapPx)
        val location = rowCentrePx + designY
        // Example: location 120, cellHalfPx 10, labelEndPx 90 and fadeRampPx 40 give 20/40 = 0.5.
        // A location of 100 or less gives 0, and 140 or more gives 1.
        val opacity = ((location - cellHalfPx - labelEndPx) / fadeRampPx).coerceIn(0f, 1f)
        graphicsLayer.alpha = opacity
    }
}
