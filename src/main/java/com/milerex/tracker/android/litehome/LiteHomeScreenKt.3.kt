package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardItems
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val LoraItalic = FontFamily(Font(R.font.lora_italic, style = FontStyle.Italic))
private val LoraRegular = FontFamily(Font(R.font.lora_regular, FontWeight.Normal))
private val RingGradientStart = Color(0xFFFFA8A3)
private val RingGradientEnd = Color(0xFF9A4AFB)

@Composable
private fun BoxWithConstraintsScope.LiteHomeScreenContent(
    density: Density,
    scrollState: ScrollState,
    onBottomNavFirst: () -> Unit,
    onBottomNavSecond: () -> Unit,
    onHeroFirstAction: () -> Unit,
    onHeroSecondAction: () -> Unit,
    items: LiteDashboardItems?,
    duration: LiteDashboardDuration?,
    durations: List<*>?,
    isReady: Boolean,
    isStarting: Boolean,
    onStartMeditation: (LiteDashboardDuration?) -> Unit,
    onOpenQuote: () -> Unit,
    listState: LazyListState,
    flingBehavior: FlingBehavior,
    minuteOptions: List<Int>,
    scope: CoroutineScope,
    onTreeDetails: (LiteDashboardTreeDetails) -> Unit,
) {
    // Subtracting the navigation bar inset keeps the hero sizing below from counting space that
    // sits under the system bar.
    val navBarsBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Artwork height follows the screen width: a 392dp wide screen gives an artwork about 584dp
    // tall.
    val artworkHeight = maxWidth * 1.4897959f
    // For that 584dp artwork the lotus takes about 255dp, plus the gap to the headline.
    val lotusHeight = artworkHeight * 0.43700004f + HeroLotusToHeadline
    // The expanded hero shows at least the lotus and headline gap, but always leaves MinContentHeight for the content.
    val heroMaxHeight = maxOf(
        lotusHeight,
        (maxHeight - navBarsBottom - BottomNavHeight - RestContentHeight).coerceAtMost(HeroMaxHeight),
    ).coerceAtMost((maxHeight - navBarsBottom - BottomNavHeight - MinContentHeight).coerceAtLeast(HeroMinHeight))
    val minHeroPx = with(density) { HeroMinHeight.toPx() }
    val maxHeroPx = with(density) { heroMaxHeight.toPx() }
    val contentTopFadePx = with(density) { ContentTopFade.toPx() }
    // When maxHeroPx changes, for example from a new size or new insets, the state is created
    // again, so the hero returns to fully expanded and any collapse is lost.
    var heroHeightPx by remember(maxHeroPx) { mutableFloatStateOf(maxHeroPx) }
    val nestedScrollConnection = remember(scrollState, minHeroPx, maxHeroPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // Collapse the hero before the content scrolls; expand it only while the content is at its top.
                if (delta < 0f || scrollState.value == 0) {
                    // With the hero at 300px, a 100px minimum and a drag of -250px, the height
                    // stops at 100px. Only -200px is consumed, and the remaining -50px goes on to
                    // scroll the content.
                    val newHeight = (heroHeightPx + delta).coerceIn(minHeroPx, maxHeroPx)
                    val consumed = newHeight - heroHeightPx
                    heroHeightPx = newHeight
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }
        }
    }
    val heroHeight = with(density) { heroHeightPx.toDp() }
    // The floor of 1px avoids a division by zero when the hero cannot collapse. Progress then
    // stays 0.
    val heroRange = (maxHeroPx - minHeroPx).coerceAtLeast(1f)
    // Progress is 1 when the hero is fully expanded and 0 when it is fully collapsed.
    val heroProgress = ((heroHeightPx - minHeroPx) / heroRange).coerceIn(0f, 1f)

    Image(
        painter = painterResource(R.drawable.ic_lite_dashboard_overley_bg),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        contentScale = ContentScale.FillWidth,
    )
    HeroArtwork(
        maxWidth,
        heroProgress,
        -artworkHeight * 0.094f,
        Modifier.align(Alignment.TopCenter),
    )
    Column(modifier = Modifier.fillMaxSize()) {
        // The nested scroll connection sits on the parent of the scrolling column, so it sees each
        // scroll delta before verticalScroll does. The weight keeps the bottom nav at its own
        // height.
        Column(
            modifier = Modifier
                .weight(1f)
                .nestedScroll(nestedScrollConnection),
        ) {
            HeroSection(heroHeight, onHeroFirstAction, onHeroSecondAction)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fadeTop { (scrollState.value / contentTopFadePx).coerceIn(0f, 1f) }
                    .verticalScroll(scrollState)
                    .testTag("lite_home_content")
                    .padding(horizontal = ContentMargin),
            ) {
                // Only a null title falls back to the resource. A blank server title is shown as
                // it is.
                val lineOne = items?.headline?.title_line_one_text
                    ?: remoteString("str_lite_headline_line_one", R.string.str_lite_headline_line_one)
                Text(
                    text = lineOne,
                    modifier = Modifier.padding(start = TextInset),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LoraRegular,
                    letterSpacing = 0.sp,
                    lineHeight = 40.sp,
                )
                val lineTwo = items?.headline?.title_line_two_text
                    ?: remoteString("str_lite_headline_line_two", R.string.str_lite_headline_line_two)
                Text(
                    text = sentenceCase(lineTwo),
                    modifier = Modifier.padding(start = TextInset),
                    fontSize = 32.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LoraItalic,
                    letterSpacing = 0.sp,
                    lineHeight = 32.sp,
                    style = LocalTextStyle.current.merge(
                        TextStyle(
                            brush = Brush.linearGradient(listOf(RingGradientEnd, RingGradientStart)),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                LineHeightStyle.Alignment.Center,
                                LineHeightStyle.Trim.None,
                            ),
                        ),
                    ),
                )
                Spacer(Modifier.height(20.dp))
                // The width starts at 0, so the first frame lays the row out with no start
                // padding. It is updated after the label has been measured, which triggers another
                // composition.
                val durationLabelWidth = remember { mutableIntStateOf(0) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .layout { measurable, constraints ->
                            // Let the picker run under the column's horizontal margin on both sides.
                            val margin = ContentMargin.roundToPx()
                            val placeable = measurable.measure(
                                constraints.copy(maxWidth = constraints.maxWidth + margin * 2),
                            )
                            // Reporting a width above the incoming maximum makes Compose centre
                            // the oversized content. That shifts the content left by one margin,
                            // so it spills over both sides.
                            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                        },
                ) {
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState,
                            contentPadding = PaddingValues(
                                start = with(density) { durationLabelWidth.intValue.toDp() },
                                end = maxWidth / 2,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            flingBehavior = flingBehavior,
                        ) {
                            // Tapping an option scrolls it to the first position after the start
                            // padding, which is the spot just past the label.
                            itemsIndexed(minuteOptions) { index, minutes ->
                                Text(
                                    text = minutes.toString(),
                                    modifier = Modifier
                                        .clickable { scope.launch { listState.animateScrollToItem(index) } }
                                        .padding(horizontal = 12.dp),
                                    color = Color.White,
                                    fontSize = 40.sp,
                                    fontFamily = LoraRegular,
                                )
                            }
                        }
                    }
                    // Unlike the headline lines, a blank title here also falls back to the
                    // resource.
                    val durationLabel = items?.meditation?.title_text?.takeUnless { it.isBlank() }
                        ?: remoteString("str_lite_choose_minutes", R.string.str_lite_choose_minutes)
                    Text(
                        text = durationLabel,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = ContentMargin + TextInset)
                            .onSizeChanged { durationLabelWidth.intValue = it.width }
                            .testTag("lite_home_duration_label"),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontStyle = FontStyle.Italic,
                        fontFamily = LoraItalic,
                        lineHeight = 18.sp,
                    )
                }
                TrackDetails(duration?.track)
                Spacer(Modifier.height(24.dp))
                val buttonText = items?.meditation?.button?.text
                // Starting needs at least one duration and a ready state. It is blocked while a
                // start is already in progress, which prevents a second start from repeated taps.
                // A null durations list counts as empty.
                val canStart = !durations.isNullOrEmpty() && isReady && !isStarting
                // The currently selected duration is passed as it is and may be null.
                StartMeditationButton(buttonText, canStart) { onStartMeditation(duration) }
                Spacer(Modifier.height(20.dp))
                val quoteLabel = items?.quote?.label_text?.takeUnless { it.isBlank() }
                    ?: remoteString("str_lite_todays_quote_caps", R.string.str_lite_todays_quote_caps)
                // Only a null quote falls back. An empty quote text is shown as it is.
                val quoteText = items?.quote?.quote_text
                    ?: remoteString("str_lite_default_quote", R.string.str_lite_default_quote)
                val authorName = items?.quote?.authorName?.takeUnless { it.isBlank() }
                    ?: remoteString("str_quote_signature", R.string.str_quote_signature)
                val fullViewButton = items?.quote?.full_view_button
                QuoteCard(quoteLabel, quoteText, authorName, fullViewButton) { onOpenQuote() }
                Spacer(Modifier.height(20.dp))
                val streak = items?.streak
                // The card and its spacer are added or left out together, so a missing streak
                // leaves no doubled gap.
                if (streak != null) {
                    StreakCard(streak)
                    Spacer(Modifier.height(20.dp))
                }
                val tree = items?.tree
                if (tree != null) {
                    TreeUnlockedCard(tree, onTreeDetails)
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
        // The bottom nav sits outside the weighted, nested-scrolling column, so it stays visible
        // and is never moved by hero collapse or content scrolling.
        LiteBottomNav(LiteTab.MEDITATION, onBottomNavFirst, onBottomNavSecond)
    }
}
