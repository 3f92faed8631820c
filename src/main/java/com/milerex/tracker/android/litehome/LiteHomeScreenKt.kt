/*
 * Lays out the lite home screen in Compose: a collapsing hero with animated artwork, then a
 * scrolling column with the headline, a minute picker, track details, a quote card and optional
 * streak and tree cards, and below it a start button and bottom nav that stay in place.
 * LiteHomeScreenContent keeps the hero height in pixels and installs a NestedScrollConnection that
 * spends drag deltas on collapsing or re-expanding the hero before the column scrolls. The same
 * height sets the artwork's alpha. Text from LiteDashboardItems is preferred, and remoteString
 * supplies fallback strings through RemoteStringHelper. The picker's list state, fling behavior
 * and coroutine scope come from the caller, and so does the selected duration handed back through
 * onStartMeditation.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.ui.unit.times
import androidx.compose.ui.platform.LocalContext
import com.milerex.tracker.android.utils.RemoteStringHelper
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteDashboardStreak
import com.milerex.tracker.android.litehome.data.LiteStreakDay
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardItems
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import kotlin.math.abs
import com.milerex.tracker.android.litehome.data.LiteDashboardButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import coil.compose.AsyncImage
import com.milerex.tracker.android.litehome.data.LiteStreakDesign
import com.milerex.tracker.android.utils.cioEvent
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import com.milerex.tracker.android.litehome.data.LiteDashboardTrack
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard

const val DurationFirstGapFraction: Float = 0.24809161f

const val DurationGapFraction: Float = 0.16793893f

private const val DurationInkFar: Float = 0.2f

private const val DurationInkNear: Float = 0.6f

private const val DurationInkSelected: Float = 1f

private const val DurationTextSizeFar: Float = 30f

private const val DurationTextSizeNear: Float = 38f

private const val DurationTextSizeSelected: Float = 48f

/**
 * Artwork height divided by width: HeroArtwork sets its height to this times the width it is
 * given, so a 360dp width gives about 536dp.
 */
private const val HeroArtworkAspect: Float = 1.4897959f

/**
 * LiteHomeScreenContent lifts the artwork up by this share of its height, written there as the
 * literal 0.094f.
 */
private const val HeroArtworkTopBias: Float = 0.094f

/**
 * 0.531 minus the 0.094 lift gives the 0.437 factor that LiteHomeScreenContent multiplies the
 * artwork height by to get the smallest expanded hero.
 */
private const val HeroLotusBottomFraction: Float = 0.531f

const val WheelSettleDelayMs: Long = 350L

private val InterRegular =
    Font(R.font.inter_regular).toFontFamily()

private val InterMedium =
    Font(R.font.inter_medium).toFontFamily()

private val InterSemibold =
    Font(R.font.inter_semibold).toFontFamily()

private val InterBold =
    Font(R.font.inter_bold, FontWeight.Bold).toFontFamily()

private val LoraItalic =
    Font(R.font.lora_italic, style = FontStyle.Italic).toFontFamily()

private val LoraRegular =
    Font(R.font.lora_regular, FontWeight.Normal).toFontFamily()

private val BgDeep = Color(4278780448)

private val LabelLavender = Color(4292194303)

private val SignoffGold = Color(4294958732)

private val CtaGradientTop = Color(4287450070)

private val CtaGradientBottom = Color(4282974384)

private val RingGradientStart = Color(4294944931)

private val RingGradientEnd = Color(4288301819)

private val PurpleAccent = Color(4285218770)

private val ToggleActiveGradientTop = Color(4294961064)

private val ToggleActiveGradientBottom = Color(4294093133)

private val StreakBorder = Color(4291598694)

private val StreakGlow = Color(4294947440)

/**
 * StreakCard pads the card down by half of this, 11dp, when a tag chip is shown, so the chip drawn
 * at the top of the Box crosses the card's top edge.
 */
private val TagOverlapHeight: Dp = 22.dp

/**
 * The three minute values, in order, on the wheel.
 */
internal val MinuteOptions: List<Int> = listOf(7, 15, 20)

/**
 * Horizontal padding of the scrolling column. The duration picker widens itself by this on both
 * sides, and the picker label adds it back as start padding.
 */
private val ContentMargin: Dp = 26.dp

private val TextInset: Dp = 8.dp

/**
 * Outer box of DurationMarker and the height of each MinuteOption cell.
 */
private val DurationItemSize: Dp = 86.dp

/**
 * Larger than DurationItemSize, so the ring spills 14.5dp past each side of its 86dp box.
 */
private val DurationRingSize: Dp = 115.dp

/**
 * Width of one MinuteOption cell.
 */
private val DurationCellSize: Dp = 56.dp

private val DurationLabelFadeRamp: Dp = 20.dp

private val TrackArtistColor = Color(2583691263)

/**
 * Upper bound on the spare-height term of the expanded hero; the lotus minimum can still push the
 * hero above it.
 */
private val HeroMaxHeight: Dp = 300.dp

/**
 * Height the hero collapses to, and the floor the expanded height never goes below.
 */
private val HeroMinHeight: Dp = 110.dp

/**
 * Height set aside for the content when working out how much spare height the expanded hero may
 * take.
 */
private val RestContentHeight: Dp = 470.dp

/**
 * Subtracted from the window height, together with the navigation-bar inset, in both bounds on the
 * expanded hero.
 */
private val BottomNavHeight: Dp = 87.dp

/**
 * Added to the artwork's 0.437 share to give the smallest height the expanded hero shows.
 */
private val HeroLotusToHeadline: Dp = 41.dp

/**
 * Content height the expanded hero must leave free, unless that would take the hero below
 * HeroMinHeight.
 */
private val MinContentHeight: Dp = 274.dp

/**
 * Length of the fade to transparent at the artwork's bottom edge.
 */
private val HeroArtworkFade: Dp = 140.dp

/**
 * Length of the top fade on the scrolling column. It is also the scroll distance, in pixels, over
 * which that fade reaches full strength.
 */
private val ContentTopFade: Dp = 24.dp

// Compact streak bar: a day counts as done when its status is "Y".
@Composable
private fun CompactStreakRow(days: List<LiteStreakDay>) {
    // The next two positional arguments are true when gift_icon and text are non-blank; text is
    // also passed on as the label above the day, even when it is null.
    StreakProgressBar(
        days.map { day ->
            StreakBarDay(
                day.day,
                day.status == "Y",
                !day.gift_icon.isNullOrBlank(),
                !day.text.isNullOrBlank(),
                topLabel = day.text,
            )
        }
    )
}

// Ring shown around the selected duration on the wheel.
@Composable
fun DurationMarker() {
    Box(
        modifier = Modifier.size(DurationItemSize),
        contentAlignment = Alignment.Center,
    ) {
        // requiredSize ignores the 86dp constraint from the Box, so the 115dp ring is measured at
        // full size and stays centered, overflowing the box on every side instead of being shrunk.
        Image(
            painter = painterResource(R.drawable.ic_lite_dashboard_wheeler_ring_min),
            contentDescription = null,
            modifier = Modifier
                .requiredSize(DurationRingSize)
                .testTag("lite_home_duration_ring"),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Two equal-width tiles with the streak's status and trees-planted label/value pairs.
 */
@Composable
private fun ExpandedStreakStats(streak: LiteDashboardStreak) {
    // IntrinsicSize.Min together with fillMaxHeight on both tiles makes them as tall as the taller
    // one, so a label that wraps in one tile does not leave the other shorter.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TreeStatTile(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            iconRes = R.drawable.ic_lite_status,
            iconSize = 32.dp,
            label = streak.status_label_text,
            value = streak.status_text,
        )
        TreeStatTile(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            iconRes = R.drawable.ic_lite_tree,
            iconSize = 32.dp,
            label = streak.trees_planted_label_text,
            value = streak.trees_planted_text,
        )
    }
}

@Composable
private fun ExpandedStreakTreePath(days: List<LiteStreakDay>) {
    // Each day's status string is passed through unchanged, unlike the compact bar, which reduces
    // it to a done flag; ic_lite_tree goes in as the path's image.
    TreePlantingPath(
        days.map { day -> TreePathDot(day.day, day.status, day.icon, day.text) },
        R.drawable.ic_lite_tree,
    )
}

// Animated lotus artwork at the top of the hero, faded out towards its bottom edge.
@Composable
private fun HeroArtwork(
    width: Dp,
    alpha: Float,
    offsetY: Dp,
    modifier: Modifier = Modifier,
) {
    // The composition is null until the asset has loaded, so nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lite_flower.lottie"))
    // Plays the animation twice, then stops on its last frame.
    val progress by animateLottieCompositionAsState(composition, iterations = 2)
    // The height is tied to the width and not to the hero, so the artwork keeps its size as the
    // hero collapses and only its alpha changes; FillHeight with TopCenter crops the sides rather
    // than the top.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .offset(y = offsetY)
            .fillMaxWidth()
            .height(HeroArtworkAspect * width)
            .alpha(alpha)
            .fadeBottom(HeroArtworkFade),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.FillHeight,
    )
}
/**
 * Fixed-height hero slot holding the bell and the centered logo; its height comes from the
 * collapse state of LiteHomeScreenContent. Only onNotificationBellClick is wired to a control
 * here.
 */
@Composable
private fun HeroSection(
    heightDp: Dp,
    onNotificationBellClick: () -> Unit,
    onOpenReportsTab: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp)
            .testTag("lite_home_hero"),
    ) {
        // statusBarsPadding keeps the bell and logo below the status bar whatever the hero height
        // is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        ) {
            NotificationBell(
                onNotificationBellClick,
                Modifier.align(Alignment.TopEnd),
            )
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_dashboard_bliss_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(28.dp)
                    .testTag("lite_home_logo"),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
/**
 * Draws, in z-order, the overlay background, the hero artwork and then a column holding the hero
 * slot, the scrolling content, the start button and the bottom nav. The BoxWithConstraintsScope
 * receiver supplies maxWidth and maxHeight for the hero sizing and for the align calls on the two
 * background layers.
 */
@Composable
internal fun BoxWithConstraintsScope.LiteHomeScreenContent(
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
    // The navigation-bar inset is taken off the window height, because the bottom nav sits above
    // that inset.
    val navBarsBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Same ratio as HeroArtworkAspect, so this matches the height HeroArtwork gives itself at the
    // full width.
    val artworkHeight = maxWidth * 1.4897959f
    // 0.437 equals 0.531 minus the 0.094 upward shift of the artwork, so this is the part of the
    // artwork left below the hero's top at that fraction, plus a 41dp gap.
    val lotusHeight = artworkHeight * 0.43700004f + HeroLotusToHeadline
    // The expanded hero shows at least the lotus and headline gap, but always leaves MinContentHeight for the content.
    val heroMaxHeight = maxOf(
        lotusHeight,
        (maxHeight - navBarsBottom - BottomNavHeight - RestContentHeight).coerceAtMost(HeroMaxHeight),
    ).coerceAtMost((maxHeight - navBarsBottom - BottomNavHeight - MinContentHeight).coerceAtLeast(HeroMinHeight))
    // Worked example for a 360x800dp window with a 24dp nav-bar inset: lotusHeight ≈ 536.3 × 0.437
    // + 41 ≈ 275.4dp; the spare term is 800 − 24 − 87 − 470 = 219dp, under the 300dp cap; the
    // larger of the two is 275.4dp; the cap 800 − 24 − 87 − 274 = 415dp does not bite, so the hero
    // expands to about 275dp.
    val minHeroPx = with(density) { HeroMinHeight.toPx() }
    val maxHeroPx = with(density) { heroMaxHeight.toPx() }
    val contentTopFadePx = with(density) { ContentTopFade.toPx() }
    // Keyed on maxHeroPx, so a new window size resets the hero to fully expanded instead of
    // keeping a height that may lie outside the new range.
    var heroHeightPx by remember(maxHeroPx) { mutableFloatStateOf(maxHeroPx) }
    // Rebuilt when the scroll state or either bound changes, because the object captures them;
    // heroHeightPx is read and written through its state delegate, so the same object always sees
    // the current height.
    val nestedScrollConnection = remember(scrollState, minHeroPx, maxHeroPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Negative y means the finger moves up, which collapses the hero; positive y means
                // it moves down, which expands it.
                val delta = available.y
                // Collapse the hero before the content scrolls; expand it only while the content is at its top.
                if (delta < 0f || scrollState.value == 0) {
                    // Example in pixels with bounds 300..800: at a height of 350, a delta of −300
                    // is clamped to 300, so 50px goes to the hero and the other 250px reaches the
                    // scrolling column.
                    val newHeight = (heroHeightPx + delta).coerceIn(minHeroPx, maxHeroPx)
                    // Only what the hero absorbed is reported as consumed, so the rest of the
                    // delta passes on to the verticalScroll child.
                    val consumed = newHeight - heroHeightPx
                    heroHeightPx = newHeight
                    return Offset(0f, consumed)
                }
                // Dragging down while the column is scrolled passes the whole delta on, so the
                // content scrolls back to its top before the hero starts to grow.
                return Offset.Zero
            }
        }
    }
    // A new heroHeightPx recomposes this layout, which resizes HeroSection and, through the
    // weight(1f) column, leaves the scrolling content a different height.
    val heroHeight = with(density) { heroHeightPx.toDp() }
    // The floor of 1px stops a division by zero when the window is so short that the expanded and
    // collapsed heights are equal.
    val heroRange = (maxHeroPx - minHeroPx).coerceAtLeast(1f)
    // 1 when fully expanded and 0 when collapsed; e.g. bounds 300..800 at a height of 550 give
    // 0.5, which HeroArtwork uses as its alpha.
    val heroProgress = ((heroHeightPx - minHeroPx) / heroRange).coerceIn(0f, 1f)

    // Drawn first, so it lies under the artwork and all content; it is aligned to the top and
    // scaled to fill the width.
    Image(
        painter = painterResource(R.drawable.ic_lite_dashboard_overley_bg),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        contentScale = ContentScale.FillWidth,
    )
    // The artwork is shifted up by 9.4% of its height and faded by heroProgress, so it disappears
    // as the hero collapses.
    HeroArtwork(
        maxWidth,
        heroProgress,
        -artworkHeight * 0.094f,
        Modifier.align(Alignment.TopCenter),
    )
    // The column fills the whole box: the weighted part takes what the start button and bottom nav
    // leave.
    Column(modifier = Modifier.fillMaxSize()) {
        // The nested scroll connection sits on the parent of the scrolling column, so scroll
        // deltas from verticalScroll reach onPreScroll before the column consumes them.
        Column(
            modifier = Modifier
                .weight(1f)
                .nestedScroll(nestedScrollConnection),
        ) {
            // onHeroFirstAction becomes the bell's click handler.
            HeroSection(heroHeight, onHeroFirstAction, onHeroSecondAction)
            // fadeTop reads scrollState inside its draw lambda, so scrolling redraws the fade
            // without recomposing this column; it reaches full strength after ContentTopFade of
            // scrolling.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fadeTop { (scrollState.value / contentTopFadePx).coerceIn(0f, 1f) }
                    .verticalScroll(scrollState)
                    .testTag("lite_home_content")
                    .padding(horizontal = ContentMargin),
            ) {
                // Falls back only when the value is null; a blank server string is shown as it is,
                // unlike the labels below that also reject blank text.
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
                // sentenceCase forces the line to lower case with a capital first letter, whatever
                // case the server sends. The gradient brush in the merged style paints the glyphs.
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
                // Starts at 0, so on the first frame the list has no start padding; onSizeChanged
                // on the label then sets the real width and the row recomposes with it.
                val durationLabelWidth = remember { mutableIntStateOf(0) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .layout { measurable, constraints ->
                            // Let the picker run under the column's horizontal margin on both sides.
                            val margin = ContentMargin.roundToPx()
                            // Reporting a width larger than the incoming constraints makes Compose
                            // center the placeable in the allowed space, which moves it left by
                            // one margin, so it reaches the screen edges on both sides.
                            val placeable = measurable.measure(
                                constraints.copy(maxWidth = constraints.maxWidth + margin * 2),
                            )
                            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                        },
                ) {
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The start padding equals the measured label width, so the first option
                        // begins past the label; the end padding of half the row width lets the
                        // last option scroll as far as the middle.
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
                            // Tapping an option animates the list until that option is the first
                            // item after the start padding, that is, right after the label.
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
                    // Drawn after the LazyRow in the same Box, so the label lies on top of any
                    // option that scrolls under it.
                    val durationLabel = items?.meditation?.title_text?.takeUnless { it.isBlank() }
                        ?: remoteString("str_lite_choose_minutes", R.string.str_lite_choose_minutes)
                    Text(
                        text = durationLabel,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            // Measured with its start padding, so the options begin past the label's end.
                            .onSizeChanged { durationLabelWidth.intValue = it.width }
                            .padding(start = ContentMargin + TextInset)
                            .testTag("lite_home_duration_label"),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontStyle = FontStyle.Italic,
                        fontFamily = LoraItalic,
                        lineHeight = 18.sp,
                    )
                }
                // Renders nothing, not even its spacer, when the track is null or both of its
                // fields are blank.
                TrackDetails(duration?.track)
                Spacer(Modifier.height(24.dp))
                // The label and author fall back on null or blank; the quote text falls back only
                // on null.
                val quoteLabel = items?.quote?.label_text?.takeUnless { it.isBlank() }
                    ?: remoteString("str_lite_todays_quote_caps", R.string.str_lite_todays_quote_caps)
                val quoteText = items?.quote?.quote_text
                    ?: remoteString("str_lite_default_quote", R.string.str_lite_default_quote)
                val authorName = items?.quote?.authorName?.takeUnless { it.isBlank() }
                    ?: remoteString("str_quote_signature", R.string.str_quote_signature)
                // May be null; QuoteCard still shows the expand pill in that case.
                val fullViewButton = items?.quote?.full_view_button
                QuoteCard(quoteLabel, quoteText, authorName, fullViewButton) { onOpenQuote() }
                Spacer(Modifier.height(20.dp))
                // The streak and tree cards, with their trailing spacers, are left out entirely
                // when the server sends no such section.
                val streak = items?.streak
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
        // Null or blank text makes StartMeditationButton use its fallback string.
        val buttonText = items?.meditation?.button?.text
        // The button is enabled only when at least one duration exists, the screen reports ready
        // and no start is already in progress, which keeps repeated taps from starting twice.
        val canStart = !durations.isNullOrEmpty() && isReady && !isStarting
        // The start button stands above the bottom nav, outside the scrolling column, so a short
        // window shows it whole however far the content reaches.
        Box(Modifier.padding(start = ContentMargin, top = 12.dp, end = ContentMargin)) {
            // Passes the current duration, which can be null, to the caller.
            StartMeditationButton(buttonText, canStart) { onStartMeditation(duration) }
        }
        // The Meditation tab is always shown as selected on this screen.
        LiteBottomNav(LiteTab.MEDITATION, onBottomNavFirst, onBottomNavSecond)
    }
}
// Placeholder layout shown while the home screen content is loading.
@Composable
internal fun LiteHomeSkeleton(
    onMeditation: () -> Unit,
    onProgress: () -> Unit
) {
    // One brush from liteShimmerBrush is passed to every block, so all blocks share the same
    // gradient.
    val brush = liteShimmerBrush()

    Column(Modifier.fillMaxSize().background(BgDeep)) {
        // weight(1f) leaves the bottom nav its own height at the bottom, as on the real screen, so
        // the nav stays in place when the content replaces this.
        Column(
            Modifier.weight(1f).fillMaxWidth().statusBarsPadding().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth().padding(top = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                ShimmerBlock(brush, Modifier.size(44.dp), CircleShape)
                Spacer(Modifier.weight(1f))
                ShimmerBlock(brush, Modifier.width(168.dp).height(44.dp), RoundedCornerShape(22.dp))
            }
            Spacer(Modifier.height(24.dp))
            ShimmerBlock(brush, Modifier.size(150.dp), CircleShape)
            Spacer(Modifier.height(28.dp))
            ShimmerBlock(brush, Modifier.align(Alignment.Start).fillMaxWidth(0.8f).height(24.dp))
            Spacer(Modifier.height(10.dp))
            ShimmerBlock(brush, Modifier.align(Alignment.Start).fillMaxWidth(0.56f).height(24.dp))
            Spacer(Modifier.height(28.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ShimmerBlock(brush, Modifier.width(74.dp).height(34.dp))
                Spacer(Modifier.width(14.dp))
                ShimmerBlock(brush, Modifier.size(84.dp), CircleShape)
                Spacer(Modifier.width(16.dp))
                ShimmerBlock(brush, Modifier.size(46.dp), CircleShape)
                Spacer(Modifier.width(16.dp))
                ShimmerBlock(brush, Modifier.size(46.dp), CircleShape)
            }
            Spacer(Modifier.height(26.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth().height(64.dp), RoundedCornerShape(16.dp))
            Spacer(Modifier.height(14.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth().height(56.dp), RoundedCornerShape(16.dp))
        }
        // Same tab and handlers as the real screen's nav, so navigation works while loading.
        LiteBottomNav(LiteTab.MEDITATION, onMeditation, onProgress)
    }
}

/**
 * One picker cell whose text shrinks and fades as its distance from the center grows; offset is
 * that distance in cells, with either sign.
 */
@Composable
fun MinuteOption(
    minutes: Int,
    offset: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sign is dropped, so options at equal distance left and right look the same.
    val distance = abs(offset)
    // Font size and alpha shrink piecewise-linearly as the option moves away from the center.
    val fontSize = if (distance <= 1f) {
        -10f * distance + 48f
    } else if (distance <= 2f) {
        (distance - 1f) * -8f + 38f
    } else {
        30f
    }
    // Example: distance 0.5 gives 0.8, 1.5 gives 0.4; the value is 0.6 at 1 and 0.2 at 2 from both
    // sides, so it also has no jumps.
    val alpha = if (distance <= 1f) {
        distance * -0.39999998f + 1f
    } else if (distance <= 2f) {
        (distance - 1f) * -0.40000004f + 0.6f
    } else {
        0.2f
    }
    // The fixed 56x86dp cell keeps every option the same width however large its text, so
    // positions on the wheel do not shift as sizes change; clicks show no ripple.
    Box(
        modifier = modifier
            .size(DurationCellSize, DurationItemSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // lineHeight follows fontSize so the line box shrinks with the text; maxLines = 1 keeps
        // two-digit values on one line.
        Text(
            text = minutes.toString(),
            color = Color.White.copy(alpha = alpha),
            fontSize = fontSize.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = LoraItalic,
            letterSpacing = 0.sp,
            lineHeight = fontSize.sp,
            maxLines = 1
        )
    }
}

/**
 * A 36dp translucent circle with the bell image; clicking anywhere in the circle calls onClick.
 */
@Composable
fun NotificationBell(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 36.dp
) {
    // The circle is always 36dp; the size parameter only sizes the image, and anything outside the
    // circle is clipped by CircleShape.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The content description comes from remoteString, so screen readers hear the same text as
        // other remote strings.
        Image(
            painter = painterResource(R.drawable.ic_lite_bell),
            contentDescription = remoteString("str_notifications", R.string.str_notifications),
            modifier = Modifier.size(size)
        )
    }
}
/**
 * Quote card: label, annotated quote and author. An "Expand" pill is shown
 * at the end above the label unless the expand button is switched off in
 * the config.
 */
@Composable
private fun QuoteCard(
    label: String,
    quoteText: String,
    authorText: String,
    button: LiteDashboardButton?,
    onExpand: () -> Unit,
) {
    // The clip comes before the background, so the gradient and taps are both limited to the
    // rounded shape; 14dp padding surrounds everything inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .testTag("lite_home_quote_card")
            // Translucent purple gradient tint behind the card content.
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        androidx.compose.ui.graphics.Color(0xFF2D105E).copy(alpha = 0.32f),
                        androidx.compose.ui.graphics.Color(0xFF5E22C4).copy(alpha = 0.40f),
                    ),
                ),
            )
            .padding(14.dp),
    ) {
        Column(modifier = Modifier) {
            // The pill is hidden only when is_active is exactly false; a null button or a null
            // is_active still shows it.
            if (button?.is_active != false) {
                // A blank or missing server label falls back to the remote expand string.
                val expandLabel = button?.text?.takeIf { it.isNotBlank() }
                    ?: remoteString("str_lite_expand", R.string.str_lite_expand)
                // Remembered so the same interaction source is kept across recompositions of the
                // pill.
                val pillInteraction = remember { MutableInteractionSource() }
                val pillShape = RoundedCornerShape(30.dp)
                // Tappable pill without a ripple: icon and label both trigger onExpand.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clip(pillShape)
                        .background(
                            androidx.compose.ui.graphics.Color(0xFF999999)
                                .copy(alpha = 0.2f),
                        )
                        .clickable(
                            interactionSource = pillInteraction,
                            indication = null,
                            onClick = onExpand,
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .testTag("lite_home_quote_expand"),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_lite_expand),
                        contentDescription = null,
                    )
                    Text(
                        text = expandLabel,
                        fontFamily = InterRegular,
                        fontSize = 13.sp,
                        color = Color.White,
                    )
                }
                // This 4dp gap exists only when the pill is shown, so a hidden pill leaves no
                // space above the label.
                Spacer(Modifier.height(4.dp))
            }
            // Small letter-spaced label above the quote.
            Text(
                text = label,
                fontFamily = InterRegular,
                fontSize = 11.sp,
                letterSpacing = 2.sp,
                color = LabelLavender,
            )
            Spacer(Modifier.height(12.dp))
            // Quote and author rendered as a single annotated string.
            Text(
                text = buildAnnotatedQuote(quoteText, authorText),
                fontFamily = InterRegular,
                fontWeight = FontWeight.Normal,
                fontSize = 18.sp,
                letterSpacing = 0.sp,
                lineHeight = 22.5.sp,
                color = Color.White.copy(alpha = 0.8f),
            )
        }
    }
}

/**
 * Full-width Start Meditation CTA on a purple gradient; dimmed and not
 * clickable while disabled.
 */
@Composable
fun StartMeditationButton(
    text: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // One shape is used to clip both the button and its sheen, so the sheen follows the rounded
    // top corners.
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.45f)
            .height(55.dp)
            .clip(shape)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(CtaGradientTop, CtaGradientBottom),
                ),
            )
            .clickable(enabled = enabled, onClick = onClick)
            .testTag("lite_home_cta"),
    ) {
        // Thin white-to-transparent sheen along the top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(shape)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.White.copy(alpha = 0.1f), Color.Transparent),
                    ),
                ),
        )
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Null or blank text falls back to the remote start string.
            val label = text?.takeIf { it.isNotBlank() }
                ?: remoteString("str_lite_start_meditation", R.string.str_lite_start_meditation)
            Text(
                text = label,
                fontFamily = InterSemibold,
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("lite_home_cta_label"),
            )
            // The arrow is placed on its own at the end, so it stays at the right edge independent
            // of the label's length.
            Text(
                text = "→",
                fontFamily = InterMedium,
                fontSize = 16.sp,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .testTag("lite_home_cta_arrow"),
            )
        }
    }
}
@Composable
private fun StreakCard(streak: LiteDashboardStreak) {
    // Keyed on Unit, so the event is sent once each time the card enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { cioEvent("streak_card_viewed") }

    // Leave room above the card for half of the tag chip when a tag is present.
    val tagOverlap = if (!streak.tag_text.isNullOrBlank()) TagOverlapHeight / 2 else 0.dp
    // The card column and the tag chip share this Box; the chip is drawn second, so it lies on top
    // of the card's border.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = tagOverlap)
                .clip(RoundedCornerShape(16.dp))
                .testTag("lite_home_streak_card")
                .border(width = 1.dp, color = StreakBorder, shape = RoundedCornerShape(16.dp))
                .drawWithCache {
                    // drawWithCache keeps this brush until the card's size changes. At 124°, a
                    // 300x200px card gives a gradient line of about 361px; the glow is fully
                    // transparent until 47% along it and reaches 40% alpha at about 94%.
                    val brush = cssAngleGradientBrush(
                        124f,
                        arrayOf(
                            0.4718f to StreakGlow.copy(alpha = 0f),
                            0.9365f to StreakGlow.copy(alpha = 0.4f),
                        ),
                        size,
                    )
                    // Drawn behind the content but inside the clip above, so the glow keeps the
                    // rounded corners.
                    onDrawBehind { drawRect(brush) }
                }
                .padding(16.dp),
        ) {
            // Held inside the card, so the expanded state is lost whenever the card leaves
            // composition.
            var streakCardExpanded by remember { mutableStateOf(false) }
            Spacer(modifier = Modifier.height(8.dp))
            // Header row: title + description, then the icon (compact) or chevron (expanded).
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    streak.title_text?.let { title ->
                        Text(
                            text = title,
                            fontFamily = InterSemibold,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = Color.White,
                        )
                    }
                    streak.desc_text?.let { sub ->
                        Spacer(modifier = Modifier.height(6.dp))
                        // limit = 2 keeps any further newlines inside the second part; "a\nb\nc"
                        // shows "a" in full white and "b\nc" at 80% alpha.
                        val lines = sub.split("\n", limit = 2)
                        Column {
                            Text(
                                text = lines[0],
                                fontFamily = InterRegular,
                                fontSize = 16.sp,
                                color = Color.White,
                                lineHeight = 19.sp,
                            )
                            lines.getOrNull(1)?.let { line2 ->
                                Text(
                                    text = line2,
                                    fontFamily = InterRegular,
                                    fontSize = 16.sp,
                                    color = Color.White.copy(alpha = 0.8f),
                                    lineHeight = 19.sp,
                                )
                            }
                        }
                    }
                }
                // The icon appears only in the compact design and only with a non-blank URL; the
                // other designs never show it.
                if (streak.design == LiteStreakDesign.COMPACT &&
                    !streak.icon_url.isNullOrBlank()
                ) {
                    Spacer(modifier = Modifier.width(12.dp))
                    AsyncImage(
                        model = streak.icon_url,
                        contentDescription = null,
                        modifier = Modifier.size(width = 46.61.dp, height = 63.92.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                // Expanded design: a chevron that toggles the tree path and rotates 180° when
                // expanded.
                if (streak.design == LiteStreakDesign.EXPANDED) {
                    Spacer(modifier = Modifier.width(12.dp))
                    // Animates between 0° and 180° whenever the expanded flag flips.
                    val chevronRotation by animateFloatAsState(
                        targetValue = if (streakCardExpanded) 180f else 0f,
                        label = "streak_chevron_rotation",
                    )
                    // Remembered so clicks keep one interaction source; with no indication, a tap
                    // shows no ripple.
                    val interaction = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(id = R.drawable.ic_expand_more),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .rotate(chevronRotation)
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                            ) { streakCardExpanded = !streakCardExpanded },
                    )
                }
            }

            // Body varies by design and is only shown when there are streak days.
            val streakDays = streak.days ?: emptyList()
            // With no days, every design shows only the header, and the chevron in the expanded
            // design then has nothing to reveal.
            if (streakDays.isNotEmpty()) {
                when (streak.design) {
                    LiteStreakDesign.COMPACT -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        CompactStreakRow(streakDays)
                    }
                    LiteStreakDesign.EXPANDED -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Stats are always visible; the chevron only reveals the tree path.
                        ExpandedStreakStats(streak)
                        // Grows and shrinks from the top edge, so the stats above stay in place
                        // while the path slides in.
                        AnimatedVisibility(
                            visible = streakCardExpanded,
                            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
                        ) {
                            Column {
                                Spacer(modifier = Modifier.height(20.dp))
                                ExpandedStreakTreePath(streakDays)
                            }
                        }
                    }
                    // The static design always shows stats and path, with no toggle.
                    LiteStreakDesign.STATIC -> {
                        Spacer(modifier = Modifier.height(16.dp))
                        ExpandedStreakStats(streak)
                        Spacer(modifier = Modifier.height(20.dp))
                        ExpandedStreakTreePath(streakDays)
                    }
                }
            }
        }

        // Tag chip at the top-left, overlapping the card's top border.
        streak.tag_text
            ?.takeIf { it.isNotBlank() }
            ?.let { tagText ->
                Text(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(x = 20.dp)
                        .clip(RoundedCornerShape(50))
                        .background(color = Color(0xFF4900B0))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    text = tagText,
                    fontFamily = InterSemibold,
                    fontSize = 11.sp,
                    letterSpacing = 0.5.sp,
                    color = Color.White,
                )
            }
    }
}
/**
 * A centered name above an artist line; both values are trimmed before use.
 */
@Composable
private fun TrackDetails(track: LiteDashboardTrack?) {
    val name = track?.name?.trim().orEmpty()
    val artist = track?.artist_text?.trim().orEmpty()
    // Returning before the spacer means a track with no name and no artist adds no gap at all.
    if (name.isEmpty() && artist.isEmpty()) return

    Spacer(modifier = Modifier.height(16.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (name.isNotEmpty()) {
            Text(
                text = name,
                fontFamily = InterMedium,
                fontSize = 15.sp,
                color = Color.White,
            )
        }
        if (artist.isNotEmpty()) {
            // The 4dp gap is added only when both lines are shown.
            if (name.isNotEmpty()) Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = artist,
                fontFamily = InterRegular,
                fontSize = 13.sp,
                color = TrackArtistColor,
            )
        }
    }
}

/**
 * Card for the tree section: a completed layout when showEndSession is "Y", otherwise stats and a
 * planting path. onSelect is called with the details from the share button.
 */
@Composable
private fun TreeUnlockedCard(
    card: LiteDashboardTreeCard,
    onSelect: (LiteDashboardTreeDetails) -> Unit,
) {
    // Without details there is nothing to render.
    val details = card.details ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .testTag("lite_home_tree_card")
            .border(1.dp, StreakBorder, RoundedCornerShape(20.dp))
            .drawBehind { drawRect(color = Color.Black) }
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Optional tag badge above the card content.
        card.tagText?.takeIf { it.isNotBlank() }?.let { tagText ->
            Text(
                text = tagText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFF4900B0))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                fontFamily = InterSemibold,
                fontSize = 11.sp,
                color = Color.White,
                letterSpacing = 0.5.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Any value other than "Y", including null, takes the pending layout.
        if (details.showEndSession == "Y") {
            // Completed tree: image, title, description, share button and sub-description.
            // A missing or blank image falls back to the bundled tree icon.
            AsyncImage(
                model = details.image?.takeIf { it.isNotBlank() },
                contentDescription = null,
                modifier = Modifier.size(112.dp),
                placeholder = painterResource(R.drawable.ic_tree_icon),
                error = painterResource(R.drawable.ic_tree_icon),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.height(20.dp))

            details.title?.takeIf { it.isNotBlank() }?.let { title ->
                Text(text = title, fontFamily = InterSemibold, fontWeight = FontWeight.SemiBold, fontSize = 20.sp, color = Color.White, textAlign = TextAlign.Center)
            }

            details.description?.takeIf { it.isNotBlank() }?.let { description ->
                Spacer(modifier = Modifier.height(8.dp))
                // Bolds every occurrence of each highlight phrase within the description.
                val annotated = highlightSubstrings(
                    text = description,
                    highlights = details.highlightDescription,
                    emphasis = SpanStyle(color = Color.White, fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = annotated,
                    fontFamily = InterRegular,
                    fontSize = 16.sp,
                    color = Color.White.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                )
            }

            details.completedShareButtonText?.takeIf { it.isNotBlank() }?.let { buttonText ->
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color.White.copy(alpha = 0.12f))
                        .clickable(onClick = { onSelect(details) })
                        .padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = buttonText, fontFamily = InterSemibold, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = Color.White)
                }
            }

            details.completedSubDescription?.takeIf { it.isNotBlank() }?.let { subDescription ->
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = subDescription, fontFamily = InterRegular, fontSize = 14.sp, color = Color.White.copy(alpha = 0.6f), textAlign = TextAlign.Center)
            }
        } else {
            // Pending tree: stats row and the planting path.
            val days = details.days.orEmpty()
            // With no days the pending layout shows only the tag badge, if one is set.
            if (days.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconUrl = details.currentStreakIcon,
                        label = details.currentStreakText,
                        value = details.currentStreak,
                    )
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconUrl = details.treesPlantedIcon,
                        label = details.treesPlantedText,
                        value = details.treesPlanted,
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Uses the server's end-tree icon as the path image, unlike the streak card, which
                // uses the bundled tree drawable.
                TreePlantingPath(
                    days = days.map { TreePathDot(it.day, it.status, it.icon, it.text) },
                    stageImageUrl = details.endTreeIcon,
                )
            }
        }
    }
}

/**
 * Looks up a string by key through RemoteStringHelper, with resId passed along as the fallback
 * resource.
 */
@Composable
private fun remoteString(key: String, resId: Int): String {
    val context = LocalContext.current
    // remember keyed on key, resId and context makes the lookup run once per call site; a changed
    // helper value shows only after one of those keys changes.
    return remember(key, resId, context) { RemoteStringHelper.getString(context, key, resId) }
}

/** First letter upper case, the rest lower case. */
private fun sentenceCase(text: String): String =
    text.lowercase().replaceFirstChar { it.uppercase() }

/** Fades the last [fade] of the content to transparent. */
private fun Modifier.fadeBottom(fade: Dp): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            // Clamping to the height keeps the gradient's start from going negative when the
            // content is shorter than the fade, so the whole content fades.
            val fadePx = fade.toPx().coerceAtMost(size.height)
            // DstIn keeps the content's pixels only where the mask is opaque; the offscreen layer
            // limits that masking to this content and not to whatever is drawn behind it.
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startY = size.height - fadePx,
                    endY = size.height,
                ),
                blendMode = BlendMode.DstIn,
            )
        }

/** Fades the top [ContentTopFade] of the content; [strength] 0 leaves it as is, 1 fades it fully. */
private fun Modifier.fadeTop(strength: () -> Float): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            // Read during drawing, so a change in strength triggers only a redraw.
            val alpha = strength().coerceIn(0f, 1f)
            // At strength 0 no mask is drawn, so unscrolled content draws untouched.
            if (alpha > 0f) {
                // Example: strength 0.25 leaves the top edge at 75% opacity, rising to full
                // opacity 24dp down; at strength 1 the top edge is fully transparent.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Black.copy(alpha = 1f - alpha), Color.Black),
                        startY = 0f,
                        endY = ContentTopFade.toPx(),
                    ),
                    blendMode = BlendMode.DstIn,
                )
            }
        }

/** The quote followed by its author on a new line. */
private fun buildAnnotatedQuote(quote: String, author: String): AnnotatedString = buildAnnotatedString {
    append(quote)
    // A blank author adds nothing, so there is no trailing newline.
    if (author.isNotBlank()) {
        append("\n")
        append(author)
    }
}

/**
 * Brush for a CSS `linear-gradient(angle, stops…)` over [size]: 0deg points up and the angle
 * grows clockwise.
 */
private fun cssAngleGradientBrush(
    angleDegrees: Float,
    colorStops: Array<Pair<Float, Color>>,
    size: Size,
): Brush {
    val radians = Math.toRadians(angleDegrees.toDouble())
    val dirX = kotlin.math.sin(radians).toFloat()
    // Negated because screen y grows downward, so 0° points to the top, as in CSS.
    val dirY = -kotlin.math.cos(radians).toFloat()
    // Projects the box onto the gradient direction so that the stops at 0 and 1 fall on opposite
    // corners. Example: 90° gives dirX 1 and dirY about 0, so halfLength is width/2 and the line
    // runs from the left middle to the right middle.
    val halfLength = (abs(size.width * dirX) + abs(size.height * dirY)) / 2f
    val center = Offset(size.width / 2f, size.height / 2f)
    // Start and end lie symmetrically about the center of the box, one halfLength away along the
    // direction.
    val start = Offset(center.x - dirX * halfLength, center.y - dirY * halfLength)
    val end = Offset(center.x + dirX * halfLength, center.y + dirY * halfLength)
    return Brush.linearGradient(*colorStops, start = start, end = end)
}

/** [text] with every occurrence of each non-blank highlight styled with [emphasis]. */
private fun highlightSubstrings(
    text: String,
    highlights: List<String>?,
    emphasis: SpanStyle,
): AnnotatedString = buildAnnotatedString {
    append(text)
    // Blank needles are skipped, which also keeps out the empty string: indexOf("") returns the
    // same index with a zero-length step, so the loop would never end.
    highlights?.filter { it.isNotBlank() }?.forEach { needle ->
        var index = text.indexOf(needle)
        while (index >= 0) {
            addStyle(emphasis, index, index + needle.length)
            // The search resumes after the match, so matches of one needle never overlap: "aa" in
            // "aaa" is styled once, at 0. Styles from different needles may still overlap.
            index = text.indexOf(needle, startIndex = index + needle.length)
        }
    }
}
