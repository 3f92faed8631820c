/*
 * Builds one row of the lazy list. It looks up the row's item, creates remembered offset, alpha
 * and click lambdas for its index, and passes them with the row's progress to MinuteOption. The
 * offset and alpha lambdas read scrollPosition.value whenever they run, while progress is read
 * once here during composition.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.z0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.e5_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope

internal class LiteHomeItemContent(
    private val items: List<Int>,
    private val scrollPosition: e5_2<Float>,
    private val firstGapPx: Float,
    private val laterGapPx: Float,
    private val rowCentrePx: Float,
    private val cellHalfPx: Float,
    private val labelEndPx: Float,
    private val fadeRampPx: Float,
    private val durationScope: CoroutineScope,
    private val durationListState: z0_2,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        // The keys cover every argument the lambda captures, so a change in any of them builds a
        // fresh instance; otherwise the same one is reused.
        val rowOffsetPx = remember(index, scrollPosition, firstGapPx, laterGapPx) {
            ScrollOffsetLambda(index, scrollPosition, firstGapPx, laterGapPx)
        }
        val rowAlpha = remember(
            rowCentrePx, index, scrollPosition, firstGapPx, laterGapPx, cellHalfPx, labelEndPx, fadeRampPx,
        ) {
            GraphicsAlphaLambda(rowCentrePx, index, scrollPosition, firstGapPx, laterGapPx, cellHalfPx, labelEndPx, fadeRampPx)
        }
        val rowModifier = Modifier.offset(rowOffsetPx).graphicsLayer(rowAlpha)
        // Example: index 4 with scrollPosition.value 2.5 gives progress 1.5, and the row at the
        // current position gets 0.
        val progress = index - scrollPosition.value
        val onClick = remember(durationScope, durationListState, index) {
            DurationScrollClick(durationScope, durationListState, index)
        }
        MinuteOption(item, progress, onClick, rowModifier)
    }
}
