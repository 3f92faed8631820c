/*
 * Draws a two-line headline, a snapping row of minute labels and a start button, where the label
 * nearest the row's centre is the selected duration. Minutes come from positive integer
 * `label_text` values. The list's scroll state is turned into a fractional centred index by
 * `currentCenteredPosition`, rounded and clamped by `roundToIntClamped`, and mapped back to the
 * first duration with that label. Two effects do the rest: one reports a selection after it has
 * rested, and the other scrolls to the API's chosen minute whenever the options change.
 */
package com.milerex.tracker.android.dashboard.meditation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.DurationCellSize
import com.milerex.tracker.android.litehome.DurationLabelFadeRamp
import com.milerex.tracker.android.litehome.DurationMarker
import com.milerex.tracker.android.litehome.LoraItalic
import com.milerex.tracker.android.litehome.MinuteOption
import com.milerex.tracker.android.litehome.RingGradientEnd
import com.milerex.tracker.android.litehome.RingGradientStart
import com.milerex.tracker.android.litehome.StartMeditationButton
import com.milerex.tracker.android.litehome.designOffsetPx
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Used only for the first headline line; the second uses `LoraItalic`.
 */
private val LoraRegular = FontFamily(Font(R.font.lora_regular, FontWeight.Normal, style = FontStyle.Normal))
private val SectionHorizontalPadding: Dp = 16.dp

/**
 * Headline, duration picker and start button of the advanced dashboard.
 * Picker labels use [DurationMarker] / [MinuteOption]; the selection follows the scroll position.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdvancedMeditationSection(
    details: AdvancedMeditationDetails?,
    onDurationSettled: (LiteDashboardDuration?) -> Unit = {},
    onStartMeditation: (LiteDashboardDuration?) -> Unit,
    startDisabled: Boolean = false,
    modifier: Modifier = Modifier
) {
    val headline = details?.headline
    val meditation = details?.meditation
    val durations = meditation?.durations
    // Labels that are missing, non-numeric or not above zero are dropped, so "5", "x", "0", "10"
    // gives [5, 10]. Order and duplicates are kept, and the index in this list is the LazyRow item
    // index.
    val minuteOptions = durations
        ?.mapNotNull { duration -> duration.label_text?.toIntOrNull() }
        ?.filter { it > 0 }
        .orEmpty()
    val apiSelectedMinute = initialSelectedMinute(durations, minuteOptions)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Snaps to the nearest item without a decay approach.
    val flingBehavior = rememberSnapFlingBehavior(
        snapLayoutInfoProvider = remember(listState) {
            val snapProvider = SnapLayoutInfoProvider(listState, SnapPosition.Center)
            object : SnapLayoutInfoProvider by snapProvider {
                // Returning zero means the fling ignores velocity when choosing a target, so it
                // lands on the item nearest the current position. Every other member delegates to
                // the centre snap provider.
                override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f
            }
        }
    )
    // `derivedStateOf` reads `layoutInfo`, so this value is recomputed on every scroll or layout
    // pass.
    val scrollPosition by remember(listState, minuteOptions) {
        derivedStateOf { listState.currentCenteredPosition() }
    }
    // For example, 2.4 with three options gives index 2, and 3.7 rounds to 4 and is clamped to 2.
    // With no options the index is 0 and `getOrNull` gives null.
    val selectedMinute = minuteOptions.getOrNull(scrollPosition.roundToIntClamped(minuteOptions.size))
    // With duplicate labels the first matching duration wins. This is null whenever
    // `selectedMinute` is null.
    val selectedDuration = durations?.firstOrNull { duration ->
        duration.label_text?.toIntOrNull() == selectedMinute
    }
    val trackPlayable = isTrackPlayable(selectedDuration?.track)

    if (minuteOptions.isNotEmpty()) {
        // Keyed on the selected minute and duration, so every change of selection re-fires. Each
        // key change cancels the pending delay, so the callback only runs once the selection has
        // rested for 350 ms.
        LaunchedEffect(selectedMinute, selectedDuration) {
            delay(350L)
            onDurationSettled(selectedDuration)
        }

        // Keyed on the options and the API minute, so user scrolling never re-triggers it. If the
        // API minute is not in the list, `indexOf` gives -1, which is raised to 0, so the first
        // item is used. `first()` cannot throw because this block runs only for a non-empty list.
        LaunchedEffect(minuteOptions, apiSelectedMinute) {
            val targetIndex = minuteOptions
                .indexOf(apiSelectedMinute ?: minuteOptions.first())
                .coerceAtLeast(0)
            // With the side content padding, the item comes to rest in the centre of the row if
            // its width equals `DurationCellSize`.
            listState.scrollToItem(targetIndex)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SectionHorizontalPadding)
    ) {
        // A missing or blank line is not drawn at all.
        headline?.title_line_one_text?.takeIf { it.isNotBlank() }?.let { line ->
            Text(
                text = line,
                fontFamily = LoraRegular,
                fontWeight = FontWeight.Normal,
                fontSize = 32.sp,
                lineHeight = 40.sp,
                color = Color.White
            )
        }
        // The gradient is set through a merged style brush, and font padding is turned off so the
        // 32 sp line height is not padded further.
        headline?.title_line_two_text?.takeIf { it.isNotBlank() }?.let { line ->
            Text(
                text = line,
                fontFamily = LoraItalic,
                fontWeight = FontWeight.Normal,
                fontSize = 32.sp,
                lineHeight = 32.sp,
                fontStyle = FontStyle.Italic,
                style = LocalTextStyle.current.merge(
                    TextStyle(
                        brush = Brush.linearGradient(listOf(RingGradientEnd, RingGradientStart)),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // With no options, the picker and its spacer are skipped; the start button still shows but
        // stays disabled.
        if (minuteOptions.isNotEmpty()) {
            val density = LocalDensity.current
            // Holds the measured width of the title text. It stays 0 until `onSizeChanged` first
            // fires, so the fade starts out measured from the row's left edge alone.
            var labelWidthPx by remember { mutableIntStateOf(0) }
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Centres the first and last cells. For a 360 dp width and a 60 dp cell, each side
                // is (360 − 60) / 2 = 150 dp.
                val sidePadding = ((maxWidth - DurationCellSize) / 2f).coerceAtLeast(0.dp)
                // Both gaps scale with the width. At 360 dp, `firstGap` is about 89.3 dp and
                // `laterGap` about 60.5 dp.
                val firstGap = maxWidth * 0.24809161f
                val laterGap = maxWidth * 0.16793893f
                val firstGapPx = with(density) { firstGap.toPx() }
                val laterGapPx = with(density) { laterGap.toPx() }
                val rowCentrePx = with(density) { (maxWidth / 2f).toPx() }
                val cellHalfPx = with(density) { (DurationCellSize / 2f).toPx() }
                val fadeRampPx = with(density) { DurationLabelFadeRamp.toPx() }

                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    DurationMarker()
                    // `DurationMarker` is drawn before the row, so it sits beneath the labels.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = sidePadding),
                        horizontalArrangement = Arrangement.spacedBy((firstGap - DurationCellSize).coerceAtLeast(0.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                        flingBehavior = flingBehavior
                    ) {
                        itemsIndexed(minuteOptions) { index, minute ->
                            val distance = index - scrollPosition
                            MinuteOption(
                                minute,
                                distance,
                                {
                                    scope.launch {
                                        listState.animateScrollToItem(index)
                                    }
                                },
                                Modifier
                                    .offset {
                                        IntOffset(
                                            x = (designOffsetPx(distance, firstGapPx, laterGapPx) - distance * firstGapPx).roundToInt(),
                                            y = 0
                                        )
                                    }
                                    .graphicsLayer {
                                        // Labels fade in as they move clear of the title text.
                                        alpha = ((designOffsetPx(distance, firstGapPx, laterGapPx) + rowCentrePx - cellHalfPx - labelWidthPx) / fadeRampPx)
                                            .coerceIn(0f, 1f)
                                    }
                            )
                        }
                    }
                    // Placed after the row inside the Box, so the title draws over the labels at
                    // the start edge.
                    meditation?.title_text?.takeIf { it.isNotBlank() }?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .onSizeChanged { labelWidthPx = it.width },
                            color = Color.White,
                            fontSize = 18.sp,
                            fontStyle = FontStyle.Italic,
                            fontFamily = LoraItalic,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Enabled only with at least one option, a playable track for the current selection, and
        // `startDisabled` false. The click passes the duration selected in the latest composition.
        StartMeditationButton(
            meditation?.button?.text,
            minuteOptions.isNotEmpty() && trackPlayable && !startDisabled,
            { onStartMeditation(selectedDuration) }
        )
    }
}

/**
 * Returns the item index at the viewport's centre as a fraction. For example, with a centre of 500
 * px, the nearest item (index 3) centred at 470 px and a cell width of 90 px, the result is 3 +
 * 30/90 ≈ 3.33.
 */
private fun LazyListState.currentCenteredPosition(): Float {
    val layout = layoutInfo
    val center = (layout.viewportStartOffset + layout.viewportEndOffset) / 2f
    val visibleCenter = layout.visibleItemsInfo.minByOrNull { item ->
        abs((item.offset + item.size / 2f) - center)
    }

    val items = layout.visibleItemsInfo
    val cellWidth = when {
        // The offset difference between the first two visible items includes the spacing, so it
        // gives a full centre-to-centre step. With only one item visible, its own size is used
        // instead.
        items.size >= 2 -> (items[1].offset - items[0].offset).toFloat()
        items.isNotEmpty() -> items[0].size.toFloat()
        else -> 0f
    }

    // No visible items, as before the first layout, yields position 0.
    if (visibleCenter == null) return 0f
    // A zero or negative width would break the division, so the nearest item's whole index is
    // returned instead.
    if (cellWidth <= 0f) return visibleCenter.index.toFloat()

    val distance = ((center - (visibleCenter.offset + visibleCenter.size / 2f)) / cellWidth)
    return visibleCenter.index + distance
}

/**
 * `round` sends ties to the even integer, so 2.5 becomes 2 and 3.5 becomes 4 before clamping to
 * the list's bounds.
 */
private fun Float.roundToIntClamped(size: Int): Int {
    // An empty list yields 0, which the caller's `getOrNull` turns into a null selection.
    if (size <= 0) return 0
    return round(this).toInt().coerceIn(0, size - 1)
}
