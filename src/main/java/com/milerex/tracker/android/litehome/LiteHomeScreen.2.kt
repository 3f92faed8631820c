/*
 * Lays out the horizontal duration wheel of the lite home screen and provides small helpers around
 * it. durationWheelSection turns the box width into dp and pixel sizes, tracks a fractional
 * centred index from the list layout, and passes these to durationItems, which adds one lazy item
 * per duration. measureDurationRow and placeChild widen a child past the side margins and shift it
 * back left. The remaining functions read and write state holders, log an event before a callback,
 * and call LiteHomeScreen again with the same arguments.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.p5_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.litehome.data.LiteDashboardBody
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.utils.cioEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Fraction of the box width used as the item stride. On a 393 dp box, 393 × 0.24809161 ≈ 97.5 dp.
 */
private const val DURATION_WHEEL_WIDTH_FRACTION = 0.24809161f

/**
 * Fraction of the box width passed to the items as the marker width, converted to pixels.
 */
private const val DURATION_MARKER_WIDTH_FRACTION = 0.16793893f

private val ContentMargin = 16.dp

private val TextInset = 16.dp

private val DurationCellSize = 42.dp

private val DurationLabelFadeRamp = 8.dp

internal fun readFloatState(state: MutableFloatState): Float = state.floatValue

internal fun writeFloatState(state: MutableFloatState, value: Float) { state.e(value) }

private fun applyGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.u(-1f)
}

/**
 * Caps the scroll state's a.intValue at limit. For example, 500 with a limit of 120 gives 120.
 */
private fun clampScrollValue(scrollState: ScrollState, limit: Float): Float = minOf(scrollState.a.intValue.toFloat(), limit)

private fun readIntState(state: MutableIntState): Int = state.intValue

private fun writeIntState(state: MutableIntState, value: Int) { state.j(value) }

// Measures the child wider than the incoming constraints by the content margin on each side.
private fun measureDurationRow(
    layout: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    val sideMarginPx = layout.h0(ContentMargin)
    // The child is fixed at the constraints' i plus a margin on each side. A 32 px margin and an i
    // of 300 give 364.
    val childWidth = sideMarginPx * 2 + constraints.i
    val placeable = measurable.Q(constraints.copy(minWidth = childWidth, maxWidth = childWidth))
    return layout.w0(constraints.i, placeable.B) { placeChild(placeable, sideMarginPx, this) }
}

private fun placeChild(
    placeable: Placeable,
    marginPx: Int,
    placementScope: Placeable.PlacementScope
) {
    // Uses minus the margin as the x coordinate, so the extra width is split evenly beyond both
    // edges of the layout's own width.
    with(placementScope) { placeable.B(-marginPx, 0) }
}

@Composable
private fun durationWheelSection(
    density: Density,
    listState: LazyListState,
    flingBehavior: p5_2,
    list: List<LiteDashboardDuration>,
    scope: CoroutineScope,
    durationIndexState: MutableIntState,
    constraintsScope: BoxWithConstraintsScope
) {
    val maxWidth = constraintsScope.c()
    // Half the free space around one cell, never below zero, lets the first and last cells reach
    // the centre. On a 360 dp box, (360 − 42) / 2 = 159, and the first cell spans 159 to 201 with
    // its centre at 180.
    val centerPadding = ((maxWidth - DurationCellSize) / 2f).coerceAtLeast(0.dp)
    val wheelWidth = constraintsScope.c() * DURATION_WHEEL_WIDTH_FRACTION
    val markerWidth = constraintsScope.c() * DURATION_MARKER_WIDTH_FRACTION
    val labelSidePadding = ContentMargin + TextInset
    // Adds W0 of the stored index value to the 32 dp of margin plus inset.
    val trailingPadding = density.W0(readIntState(durationIndexState)) + labelSidePadding
    // The remember is keyed on the list state and the wheel width. derivedStateOf recomputes only
    // when the layout info it reads changes, so items can follow scrolling without the whole
    // section recomposing.
    val centeredFraction = remember(listState, wheelWidth) { derivedStateOf { centeredItemFraction(listState) } }
    val halfWidthPx = density.x0(maxWidth / 2f)
    val wheelWidthPx = density.x0(wheelWidth)
    val markerWidthPx = density.x0(markerWidth)
    val halfCellPx = density.x0(DurationCellSize / 2f)
    val trailingPaddingPx = density.x0(trailingPadding)
    val fadeRampPx = density.x0(DurationLabelFadeRamp)
    DurationMarker()
    val wheelModifier = Modifier.testTag("lite_home_duration_wheel")
    // The gap is the wheel width minus one cell, so neighbouring items are exactly one wheel width
    // apart. A 97.5 dp stride gives a 55.5 dp gap.
    val horizontalArrangement = Arrangement.spacedBy((wheelWidth - DurationCellSize).coerceAtLeast(0.dp))
    val contentPadding = PaddingValues(horizontal = centerPadding)
    LazyRow(
        modifier = wheelModifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.k,
        flingBehavior = flingBehavior,
        content = {
            durationItems(
                list,
                centeredFraction,
                wheelWidthPx,
                markerWidthPx,
                halfWidthPx,
                halfCellPx,
                trailingPaddingPx,
                fadeRampPx,
                scope,
                listState,
                this
            )
        }
    )
}

// Fractional index of the item whose centre lies at the viewport centre.
private fun centeredItemFraction(listState: LazyListState): Float {
    val layoutInfo = listState.j()
    // The centre is the average of layout info's d() and e().
    val viewportCenter = (layoutInfo.d() + layoutInfo.e()) / 2f
    val closestItem = layoutInfo.h().minByOrNull { item ->
        kotlin.math.abs(item.offset + item.size / 2f - viewportCenter)
    }
    val visibleItems = layoutInfo.h()
    // The stride is taken from the offsets of the first two visible items. With only one visible
    // item its size is used, and with none the stride is 0.
    val itemStride = when {
        visibleItems.size >= 2 -> visibleItems[1].offset - visibleItems[0].offset
        visibleItems.isNotEmpty() -> visibleItems[0].size
        else -> 0
    }
    // With no visible item, or a stride of zero or less, the result falls back to the nearest
    // index, or 0.
    return if (closestItem == null || itemStride <= 0) {
        closestItem?.index?.toFloat() ?: 0f
    } else {
        // Adds the signed distance from the item centre to the viewport centre, measured in
        // strides. Index 3 at offset 150 with size 42 has its centre at 171. With the viewport
        // centre at 180 and a stride of 97.5, the result is 3 + 9 / 97.5 ≈ 3.09.
        closestItem.index + (viewportCenter - (closestItem.offset + closestItem.size / 2f)) / itemStride.toFloat()
    }
}

private fun durationItems(
    list: List<LiteDashboardDuration>,
    centeredFraction: State<Float>,
    wheelWidthPx: Float,
    markerWidthPx: Float,
    halfWidthPx: Float,
    halfCellPx: Float,
    trailingPaddingPx: Float,
    fadeRampPx: Float,
    scope: CoroutineScope,
    listState: LazyListState,
    lazyRow: LazyListScope
) {
    val size = list.size
    val contentType = DurationItemKey(list)
    val durationItemContent = DurationItemContent(list, centeredFraction, wheelWidthPx, markerWidthPx, halfWidthPx, halfCellPx, trailingPaddingPx, fadeRampPx, scope, listState)
    // Each duration gets one item. A null key means items are keyed by position, and
    // DurationItemContent builds every item's UI.
    lazyRow.items(size, null, contentType, ComposableLambdaImpl(2039820996, true, durationItemContent))
}

/**
 * Uses the same nearest-centre rule as centeredItemFraction but returns a whole index, or 0 when
 * nothing is visible.
 */
private fun centeredItemIndex(listState: LazyListState): Int {
    val layoutInfo = listState.j()
    val viewportCenter = (layoutInfo.d() + layoutInfo.e()) / 2f
    val closestItem = layoutInfo.h().minByOrNull { item ->
        kotlin.math.abs(item.offset + item.size / 2f - viewportCenter)
    }
    return closestItem?.index ?: 0
}

private fun updateWheelPosition(
    durationIndexState: MutableIntState,
    intSize: z1.o_2
) {
    // Stores the upper 32 bits of the packed a value as an Int.
    writeIntState(durationIndexState, (intSize.a shr 32).toInt())
}

private fun invokeDurationSelected(
    onSelected: (LiteDashboardDuration) -> Unit,
    duration: LiteDashboardDuration
) { onSelected(duration) }

private fun onQuoteExpanded(onExpanded: () -> Unit) {
    // The event is logged before the callback runs.
    cioEvent("quote_expanded")
    onExpanded()
}

@Composable
private fun restartLiteHomeScreen(
    body: LiteDashboardBody,
    onA: () -> Unit,
    onB: () -> Unit,
    onC: (Any) -> Unit,
    onReset: () -> Unit,
    onEdit: () -> Unit,
    onCover: () -> Unit,
    onD: (Any) -> Unit,
    onE: (Any) -> Unit,
    z2: Boolean,
    z3: Boolean
) {
    // Forwards all eleven arguments to LiteHomeScreen unchanged.
    LiteHomeScreen(body, onA, onB, onC, onReset, onEdit, onCover, onD, onE, z2, z3)
}

@Composable
private fun restartLiteHomeScreenAlt(
    body: LiteDashboardBody,
    onA: () -> Unit,
    onB: () -> Unit,
    onC: (Any) -> Unit,
    onReset: () -> Unit,
    onEdit: () -> Unit,
    onCover: () -> Unit,
    onD: (Any) -> Unit,
    onE: (Any) -> Unit,
    z2: Boolean,
    z3: Boolean
) {
    // Forwards all eleven arguments to LiteHomeScreen unchanged, the same call as
    // restartLiteHomeScreen.
    LiteHomeScreen(body, onA, onB, onC, onReset, onEdit, onCover, onD, onE, z2, z3)
}

private fun readIntValue(state: State<Int>): Int = state.value
