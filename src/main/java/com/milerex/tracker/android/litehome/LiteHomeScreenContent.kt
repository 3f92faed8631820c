/*
 * Lays out the lite home dashboard inside a BoxWithConstraintsScope: a mirrored backdrop image and
 * hero artwork at the top, a scrolling column with the headline, minute picker, start button,
 * quote, streak and tree cards, and a bottom navigation bar pinned below. The hero height lives in
 * one float state that LiteHomeScreenNestedScrollConnection changes between a minimum and a
 * resting maximum, both derived from the screen size. The composable reads that state to size
 * HeroSection and to compute a 0 to 1 collapse progress for HeroArtwork. Text falls back to
 * remoteString resources when the dashboard items are null, and for some fields when they are
 * blank. The companion holds static helpers used as the bodies of layout, graphics and click
 * lambdas.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardItems
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import com.milerex.tracker.android.utils.cioEvent

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input as a read-only constructor value, so showing new dashboard data or a new
 * selection takes a new instance; invoke reads these values on each recomposition.
 */
internal class LiteHomeScreenContent(
    private val density: Density,
    private val contentScrollState: ScrollState,
    private val onMeditationTabClick: () -> Unit,
    private val onProfileTabClick: () -> Unit,
    private val onNotificationClick: () -> Unit,
    private val onAdvancedClick: () -> Unit,
    private val items: LiteDashboardItems?,
    private val selectedDuration: LiteDashboardDuration?,
    private val durations: List<LiteDashboardDuration>?,
    private val selectedIsPlayable: Boolean,
    private val isStarting: Boolean,
    private val onStartMeditation: (LiteDashboardDuration?) -> Unit,
    private val onExpandQuote: () -> Unit,
    private val durationListState: LazyListState,
    private val durationFlingBehavior: FlingBehavior,
    private val minuteOptions: List<Int>,
    private val durationScope: CoroutineScope,
    private val onTreeShare: (LiteDashboardTreeDetails) -> Unit,
) {
    /**
     * Needs the BoxWithConstraintsScope because the hero sizing reads maxWidth and maxHeight, and
     * the backdrop and artwork use its align modifier.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            // Subtracted from the height budgets below so the resting hero leaves room above the
            // navigation bar as well as above the bottom nav.
            val systemBottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            // The backdrop height scales with the width by a fixed ratio; for example, a 360dp
            // wide screen gives about 536.3dp.
            val backdropHeight = maxWidth * 1.4897959f
            // Continuing the 360dp example, 536.3dp times 0.437 is about 234.4dp, and
            // HeroLotusToHeadline is added to that.
            val backdropBottom = backdropHeight * 0.43700004f + HeroLotusToHeadline
            // This is the tallest hero that still leaves RestContentHeight visible above the
            // bottom nav, capped at HeroMaxHeight.
            val maxRestingBackdropBottom =
                (maxHeight - systemBottomInset - BottomNavHeight - RestContentHeight).coerceAtMost(HeroMaxHeight)
            // Takes the larger of the artwork-based and space-based heights, then caps it so
            // MinContentHeight stays visible. The cap itself never drops below HeroMinHeight, but
            // the result can, if both inputs are smaller than it.
            val restingBackdropBottom = maxOf(backdropBottom, maxRestingBackdropBottom).coerceAtMost(
                (maxHeight - systemBottomInset - BottomNavHeight - MinContentHeight).coerceAtLeast(HeroMinHeight),
            )
            // These values are converted to pixels because the nested scroll connection and the
            // collapse math work in pixels.
            val minBackdropHeightPx = with(density) { HeroMinHeight.toPx() }
            val maxBackdropHeightPx = with(density) { restingBackdropBottom.toPx() }
            val collapseDistancePx = with(density) { ContentTopFade.toPx() }
            // Keyed on the resting height, so a size change such as rotation resets the hero to
            // fully expanded. Otherwise the height the connection set survives recomposition.
            val backdropHeightPx = remember(maxBackdropHeightPx) { mutableFloatStateOf(maxBackdropHeightPx) }
            // Rebuilt whenever the scroll state or either bound changes, so it never clamps
            // against stale limits. It writes into the same backdropHeightPx state that this
            // composable reads.
            val nestedScrollConnection = remember(contentScrollState, minBackdropHeightPx, maxBackdropHeightPx) {
                LiteHomeScreenNestedScrollConnection(
                    contentScrollState = contentScrollState,
                    minBackdropHeightPx = minBackdropHeightPx,
                    maxBackdropHeightPx = maxBackdropHeightPx,
                    backdropHeightPx = backdropHeightPx,
                )
            }
            // Reading floatValue here makes invoke recompose on every hero height change the
            // connection makes.
            val heroHeight = with(density) { backdropHeightPx.floatValue.toDp() }
            // The floor of 1 px avoids dividing by zero when the minimum and resting heights are
            // equal, or when the resting height falls below the minimum.
            val backdropRange = (maxBackdropHeightPx - minBackdropHeightPx).coerceAtLeast(1f)
            // For example, with a minimum of 200 px, a maximum of 400 px and a current height of
            // 300 px, the progress is 0.5; it is 1 when fully expanded and 0 when collapsed.
            val collapseProgress = ((backdropHeightPx.floatValue - minBackdropHeightPx) / backdropRange)
                .coerceIn(0f, 1f)
            val backdropPainter = painterResource(2131233165)

            // Drawn first so everything after it stacks on top. FillWidth keeps the image's aspect
            // ratio, so its height follows the screen width and not the collapsing hero state.
            Image(
                painter = backdropPainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .graphicsLayer { flipLayer(this) },
                contentScale = ContentScale.FillWidth,
            )
            // The artwork is offset upward by 9.4% of the backdrop height, about 50.4dp in the
            // 360dp example, and receives the collapse progress.
            HeroArtwork(
                maxWidth,
                collapseProgress,
                -backdropHeight * 0.094f,
                Modifier.align(Alignment.TopCenter),
            )
            // The weight(1f) column takes all the height except the bottom nav's, which keeps the
            // nav pinned at the bottom.
            Column(modifier = Modifier.fillMaxSize()) {
                // Putting nestedScroll on the parent of the scrolling column gives the connection
                // scroll deltas before and after the inner column uses them, so it can resize the
                // hero while the user drags.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .nestedScroll(nestedScrollConnection),
                ) {
                    // Because HeroSection's height follows the state, shrinking the hero moves the
                    // scrolling content up.
                    HeroSection(heroHeight, onNotificationClick, onAdvancedClick)
                    // fadeTop gets the scroll offset capped at the collapse distance; for example,
                    // a 500 px scroll with a 48 px distance gives 48. The padding comes after
                    // verticalScroll, so it pads the scrolled content itself.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .fadeTop { clampToScrollRange(contentScrollState, collapseDistancePx) }
                            .verticalScroll(contentScrollState)
                            .testTag("lite_home_content")
                            .padding(horizontal = ContentMargin),
                    ) {
                        // The fallback is used only when items, headline or the field is null; an
                        // empty string from the server is shown as it is.
                        val headline = items?.headline
                        val line1 = headline?.title_line_one_text
                            ?: remoteString("str_lite_headline_line_one", R.string.str_lite_headline_line_one)
                        Text(
                            text = line1,
                            modifier = Modifier.padding(start = TextInset),
                            color = Color.White,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LoraRegular,
                            letterSpacing = 0.sp,
                            lineHeight = 40.sp,
                        )
                        // The second line goes through sentenceCase and is painted with a
                        // left-to-right gradient. Trimming the first line's top and dropping the
                        // font padding keep it tight against the first line at a line height equal
                        // to its font size.
                        val line2 = items?.headline?.title_line_two_text
                            ?: remoteString("str_lite_headline_line_two", R.string.str_lite_headline_line_two)
                        Text(
                            text = sentenceCase(line2),
                            modifier = Modifier.padding(start = TextInset),
                            fontSize = 32.sp,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LoraItalic,
                            letterSpacing = 0.sp,
                            lineHeight = 32.sp,
                            style = LocalTextStyle.current.merge(
                                TextStyle(
                                    brush = Brush.horizontalGradient(listOf(RingGradientEnd, RingGradientStart)),
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Bottom,
                                        trim = LineHeightStyle.Trim.FirstLineTop,
                                    ),
                                ),
                            ),
                        )
                        Spacer(modifier = Modifier.height(Dp(20f)))
                        // Holds the label's measured width in pixels. It is 0 until the label is
                        // first measured, and it is passed to MinuteRow.
                        val durationLabelWidth = remember { mutableIntStateOf(0) }
                        // The picker spans the full screen width, ignoring the column's horizontal padding.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .layout { measurable, constraints -> measureWithMargin(this, measurable, constraints) },
                        ) {
                            // This box and the label below are both children of the widened Box,
                            // so the label is drawn over the centered minute row at its start
                            // edge.
                            BoxWithConstraints(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                MinuteRow(
                                    density = density,
                                    listState = durationListState,
                                    flingBehavior = durationFlingBehavior,
                                    options = minuteOptions,
                                    durationScope = durationScope,
                                    labelWidth = durationLabelWidth,
                                )
                            }
                            // A blank title falls back to the resource as well as a null one.
                            val label = items?.meditation?.title_text?.takeIf { it.isNotBlank() }
                                ?: remoteString("str_lite_choose_minutes", R.string.str_lite_choose_minutes)
                            // The start padding adds ContentMargin back because the parent Box was
                            // widened and shifted left by that margin, so the label lines up with
                            // the headline. onSizeChanged sits inside the padding, so it reports
                            // the text's width without the padding.
                            Text(
                                text = label,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = ContentMargin + TextInset)
                                    .onSizeChanged { storeWidth(durationLabelWidth, it) }
                                    .testTag("lite_home_duration_label"),
                                color = Color.White,
                                fontSize = 18.sp,
                                fontStyle = FontStyle.Italic,
                                fontFamily = LoraItalic,
                                lineHeight = 18.sp,
                            )
                        }
                        // The track is null when no duration is selected.
                        TrackDetails(
                            track = selectedDuration?.track,
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        val buttonText = items?.meditation?.button?.text
                        // The button is enabled only when durations is non-null and non-empty, the
                        // selection is playable and isStarting is false, so a tap is not accepted
                        // while a start is in progress.
                        StartMeditationButton(
                            text = buttonText,
                            enabled = durations?.isNotEmpty() == true && selectedIsPlayable && !isStarting,
                            onClick = { invokeStartMeditation(onStartMeditation, selectedDuration) },
                        )
                        Spacer(modifier = Modifier.height(Dp(20f)))
                        // The label and author fall back when blank, but the quote text only when
                        // null, so an empty quote_text shows as empty.
                        val quoteLabel = items?.quote?.label_text?.takeIf { it.isNotBlank() }
                            ?: remoteString("str_lite_todays_quote_caps", R.string.str_lite_todays_quote_caps)
                        val quoteText = items?.quote?.quote_text
                            ?: remoteString("str_lite_default_quote", R.string.str_lite_default_quote)
                        val quoteAuthor = items?.quote?.authorName?.takeIf { it.isNotBlank() }
                            ?: remoteString("str_quote_signature", R.string.str_quote_signature)
                        val quoteButton = items?.quote?.full_view_button
                        QuoteCard(
                            label = quoteLabel,
                            body = quoteText,
                            author = quoteAuthor,
                            button = quoteButton,
                            onExpand = { onQuoteExpanded(onExpandQuote) },
                        )
                        Spacer(modifier = Modifier.height(Dp(20f)))
                        // The streak and tree cards, each with its trailing spacer, appear only
                        // when the item is non-null.
                        items?.streak?.let { streak ->
                            StreakCard(streak = streak)
                            Spacer(modifier = Modifier.height(Dp(20f)))
                        }
                        items?.tree?.let { tree ->
                            TreeUnlockedCard(
                                tree = tree,
                                onShare = onTreeShare,
                            )
                            Spacer(modifier = Modifier.height(Dp(20f)))
                        }
                    }
                }
                // Placed outside the weighted column, so it keeps its own height and never
                // scrolls. The selected tab is fixed to MEDITATION.
                LiteBottomNav(
                    selectedTab = LiteTab.MEDITATION,
                    onMeditationClick = onMeditationTabClick,
                    onProfileClick = onProfileTabClick,
                )
            }
        }
    }

    companion object {
        // Measures the child wider by the content margin on each side and shifts it left by one margin.
        @JvmStatic
        private fun measureWithMargin(
            scope: MeasureScope,
            measurable: Measurable,
            constraints: Constraints,
        ): MeasureResult {
            // The margin is rounded to whole pixels. For example, a 16dp margin at density 3 is 48
            // px, so a 1080 px constraint measures the child at 1176 px.
            val marginPx = with(scope) { ContentMargin.roundToPx() }
            val expandedWidth = constraints.maxWidth + marginPx * 2
            val placeable = measurable.measure(
                constraints.copy(
                    minWidth = expandedWidth,
                    maxWidth = expandedWidth,
                ),
            )
            // Reports only the original width to the parent, so siblings are laid out as if the
            // child were not widened.
            return scope.layout(constraints.maxWidth, placeable.height) {
                placeShifted(placeable, marginPx, this)
            }
        }

        @JvmStatic
        private fun placeShifted(placeable: Placeable, marginPx: Int, scope: Placeable.PlacementScope) {
            with(scope) {
                // Placing at a negative x lets the child draw into the column's horizontal padding
                // on both sides.
                placeable.place(-marginPx, 0)
            }
        }

        @JvmStatic
        private fun clampToScrollRange(contentScrollState: ScrollState, collapseDistancePx: Float): Float =
            min(contentScrollState.value.toFloat(), collapseDistancePx)

        @JvmStatic
        private fun storeWidth(
            labelWidth: MutableIntState,
            size: IntSize,
        ) {
            // Keeps only the width; this write is what MinuteRow reads through the shared state.
            labelWidth.intValue = size.width
        }

        @JvmStatic
        private fun flipLayer(
            graphicsLayer: GraphicsLayerScope,
        ) {
            // The default transform origin is the layer's center, so this mirrors the image
            // horizontally in place.
            graphicsLayer.scaleX = -1f
        }

        @JvmStatic
        private fun onQuoteExpanded(onExpandQuote: () -> Unit) {
            // The event is sent before the callback, so it is recorded even if the callback
            // throws.
            cioEvent("quote_expanded")
            onExpandQuote()
        }

        @JvmStatic
        private fun invokeStartMeditation(
            onStartMeditation: (LiteDashboardDuration?) -> Unit,
            selectedDuration: LiteDashboardDuration?,
        ) {
            // Passes on the selectedDuration this instance was built with, which may be null.
            onStartMeditation(selectedDuration)
        }
    }
}
