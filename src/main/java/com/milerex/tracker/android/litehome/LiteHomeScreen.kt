/*
 * Renders the lite home dashboard. It shows a skeleton while the first load has no body; otherwise
 * it builds the list of minute options from the body's meditation durations. The selected minute
 * follows the first visible item of a snapping list, and from it come the matching duration and an
 * audio-ready flag. One effect reports a selection once it has settled, and another scrolls the
 * list to the duration the API marks as selected.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import com.milerex.tracker.android.litehome.data.LiteDashboardBody
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import kotlinx.coroutines.delay

private val BgDeep = Color(0xFF090220)

@Composable
fun LiteHomeScreen(
    body: LiteDashboardBody?,
    onNotificationClick: () -> Unit,
    onAdvancedClick: () -> Unit,
    onStartMeditation: (LiteDashboardDuration) -> Unit,
    onMeditationTabClick: () -> Unit,
    onProfileTabClick: () -> Unit,
    onExpandQuote: () -> Unit,
    onDurationSettled: (LiteDashboardDuration?) -> Unit = {},
    onTreeSelected: (LiteDashboardTreeDetails) -> Unit = {},
    showBanner: Boolean = false,
    homeLoading: Boolean = false,
) {
    // The skeleton appears only while loading with no body, so a body already held stays on screen
    // during a reload.
    if (homeLoading && body == null) {
        LiteHomeSkeleton(onMeditationTabClick, onProfileTabClick)
        return
    }
    val item = body?.items
    val durations = item?.meditation?.durations
    // Labels that don't parse as integers are dropped, so "5", "x", "10" give [5, 10]; a null or
    // all-unparsable list falls back to MinuteOptions.
    val options = durations?.mapNotNull { d ->
        d.label_text?.toIntOrNull()
    }?.takeIf { it.isNotEmpty() } ?: MinuteOptions
    val selectedFromApi = durations?.firstOrNull { it.is_selected == true }?.label_text?.toIntOrNull()
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 0)
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Snap to items without any approach animation.
    val flingBehavior = rememberSnapFlingBehavior(
        remember(listState) {
            object : SnapLayoutInfoProvider by SnapLayoutInfoProvider(listState, SnapPosition.Start) {
                override fun calculateApproachOffset(initialVelocity: Float, decayOffset: Float): Float = 0f
            }
        },
    )
    // Keyed on options so a new option list builds a fresh derived state, which recomposes only
    // when the index changes, not on every scroll pixel.
    val selectionIndex by remember(options) {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    // An index past the end, such as 5 after the list shrinks to three options, falls back to the
    // first option.
    val selectedMinutes = options.getOrElse(selectionIndex) { options.first() }
    val selectedDuration = durations?.firstOrNull { it.label_text?.toIntOrNull() == selectedMinutes }
    // Ready only with a non-blank audio URL and a positive duration_seconds; a null track or
    // missing seconds counts as not ready.
    val audioReady = selectedDuration?.track?.let { t ->
        !t.audio_url.isNullOrBlank() && (t.duration_seconds ?: 0) > 0
    } == true

    // Keyed on the selected minutes and duration so each change restarts the effect and cancels the
    // pending call; only a selection held for 350 ms is reported, and null is passed when no duration
    // matches the selected minutes.
    LaunchedEffect(selectedMinutes, selectedDuration) {
        delay(350)
        onDurationSettled(selectedDuration)
    }

    LaunchedEffect(options, selectedFromApi) {
        // With no duration marked selected this jumps to the first option; the guard skips
        // scrolling when the value isn't among the options.
        val jump = selectedFromApi ?: options.first()
        val i = options.indexOf(jump)
        if (i >= 0) listState.animateScrollToItem(i)
    }

    BoxWithConstraints(
        modifier = Modifier.background(BgDeep, RectangleShape),
    ) {
        // The listState read for selectionIndex is the one passed here, so the content's list and
        // the selection stay in step.
        LiteHomeScreenContent(
            density, scrollState, onMeditationTabClick, onProfileTabClick, onNotificationClick, onAdvancedClick,
            item, selectedDuration, durations, audioReady, showBanner, { onStartMeditation(it!!) }, onExpandQuote,
            listState, flingBehavior, options, scope, onTreeSelected,
        )
    }
}
