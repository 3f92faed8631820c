/*
 * Draws a horizontal duration picker: a centre marker and a lazy row of minute options, using list
 * state and fling behaviour supplied by the caller. Each composition derives gaps and padding from
 * the box's f() value and reads a fractional scroll position from the row's layout info. That
 * position drives each item's offset, alpha and the distance passed to MinuteOption. Tapping an
 * item launches durationListState.r(index) on durationScope.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Content of the duration wheel: the centre marker and a horizontal list of
 * [minuteOptions], each shifted and faded according to its distance from the
 * item currently under the centre of the list.
 */
internal class DurationWheelContent(
    private val density: Density,
    private val durationListState: LazyListState,
    private val durationFlingBehavior: FlingBehavior,
    private val minuteOptions: List<Int>,
    private val durationScope: CoroutineScope,
    private val labelWidthPx: MutableFloatState,
) {
    @Composable
    operator fun invoke(boxWithConstraints: BoxWithConstraintsScope) {
        // Half the width minus one cell lets the first and last options reach the centre; the
        // padding clamps at zero when the cell is wider than f().
        val sidePadding = ((boxWithConstraints.f() - DurationCellSize) / 2).coerceAtLeast(0.dp)
        val firstGap = boxWithConstraints.f() * 0.24809161f
        val laterGap = boxWithConstraints.f() * 0.16793893f
        // Right edge of the label on the left, in dp; labelWidthPx is read here, so a new measured
        // width moves the fade edge.
        val labelEnd = ContentMargin + TextInset + with(density) { labelWidthPx.floatValue.toDp() }

        // Fractional index of the item nearest the centre of the viewport.
        val scrollPosition = remember(durationListState, firstGap) {
            derivedStateOf {
                val layoutInfo = durationListState.layoutInfo
                val viewportCentre = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                // The item whose midpoint is closest to the viewport centre, or null when nothing
                // is visible.
                val centred = layoutInfo.visibleItemsInfo.minByOrNull {
                    abs(it.offset + it.size / 2f - viewportCentre)
                }
                val visibleItems = layoutInfo.visibleItemsInfo
                val pitch = when {
                    // Pitch is the distance between the starts of the first two visible items: one
                    // cell plus spacing. For example, offsets 100 and 180 give 80. With a single
                    // visible item, its size is used instead.
                    visibleItems.size >= 2 -> (visibleItems[1].offset - visibleItems[0].offset).toFloat()
                    visibleItems.isNotEmpty() -> visibleItems[0].size.toFloat()
                    else -> 0f
                }
                when {
                    // Adds the centre's offset from the item's midpoint as a fraction of the
                    // pitch. For example, with index 3, the midpoint 40px left of centre and a
                    // pitch of 80, the result is 3.5. A zero pitch skips the division.
                    centred != null && pitch > 0f ->
                        centred.index + (viewportCentre - (centred.offset + centred.size / 2f)) / pitch
                    centred != null -> centred.index.toFloat()
                    else -> 0f
                }
            }
        }

        // These values are converted to px once per composition, so the offset and graphicsLayer
        // lambdas below only do arithmetic.
        val rowCentrePx = with(density) { (boxWithConstraints.f() / 2).toPx() }
        val firstGapPx = with(density) { firstGap.toPx() }
        val laterGapPx = with(density) { laterGap.toPx() }
        val cellHalfPx = with(density) { (DurationCellSize / 2).toPx() }
        val labelEndPx = with(density) { labelEnd.toPx() }
        val fadeRampPx = with(density) { DurationLabelFadeRamp.toPx() }

        DurationMarker()

        LazyRow(
            modifier = Modifier.testTag("lite_home_duration_wheel"),
            state = durationListState,
            horizontalArrangement = Arrangement.spacedBy((firstGap - DurationCellSize).coerceAtLeast(0.dp)),
            verticalAlignment = Alignment.i(),
            contentPadding = PaddingValues(horizontal = sidePadding),
            flingBehavior = durationFlingBehavior,
        ) {
            itemsIndexed(minuteOptions) { index, minutes ->
                // Moves each item from the list's even spacing to the design spacing,
                // then fades labels that would pass under the label on the left.
                val itemModifier = Modifier
                    .offset {
                        // Subtracts where the evenly spaced list already puts the item (distance ×
                        // firstGapPx) from its design offset, leaving only the extra shift.
                        IntOffset(
                            (designOffsetPx(index - scrollPosition.value, firstGapPx, laterGapPx) -
                                (index - scrollPosition.value) * firstGapPx).roundToInt(),
                            0,
                        )
                    }
                    .graphicsLayer {
                        // Takes the item's left edge in the row, minus labelEnd, divided by the
                        // ramp. An edge 30px past the label with a 60px ramp gives 0.5; at or
                        // before the label it gives 0.
                        alpha = ((rowCentrePx + designOffsetPx(index - scrollPosition.value, firstGapPx, laterGapPx) -
                            cellHalfPx - labelEndPx) / fadeRampPx).coerceIn(0f, 1f)
                    }

                // The click starts a coroutine on durationScope, so r runs outside composition.
                MinuteOption(
                    minutes,
                    index - scrollPosition.value,
                    { durationScope.launch { durationListState.r(index) } },
                    itemModifier,
                )
            }
        }
    }
}
