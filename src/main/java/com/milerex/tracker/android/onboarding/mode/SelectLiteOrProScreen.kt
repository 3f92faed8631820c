/*
 * Renders an onboarding screen where the user picks one of two meditation modes from two
 * selectable cards, under a back button and a heading with a gradient highlight, above a pinned
 * continue button. The screen holds no selection state of its own: it reads everything from the ui
 * state and reports taps through callbacks, so a card only shows as selected after the caller
 * passes a new selectedMode. While showContinueSkeleton is true, two crossfades swap the content
 * and the continue button for shimmer placeholders built from the same spacing constants, so the
 * layout keeps its shape. Heading measures its own laid-out text and feeds those bounds back into
 * its gradient span. Each ModeCard drives its glow, background and check indicator from a single
 * animated selection progress.
 */
package com.milerex.tracker.android.onboarding.mode

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.components.OnboardingBackButton
import com.milerex.tracker.android.onboarding.components.OnboardingControlSpec
import com.milerex.tracker.android.onboarding.components.OnboardingGradientButton
import com.milerex.tracker.android.onboarding.components.ShimmerBaseOnBackdrop
import com.milerex.tracker.android.onboarding.components.ShimmerBox
import com.milerex.tracker.android.onboarding.components.rememberOnboardingShimmerProgress
import kotlin.math.max
import kotlin.math.min

/**
 * Base fill shared by real and skeleton cards; the selected background is painted over it, so a
 * card with no selection still shows this brush.
 */
private val UnselectedCardBrush = Brush.linearGradient(listOf(Color(0xCC443263), Color(0xCC2C2246)))
/**
 * Used for both the ambient and the spot shadow, so the elevation shadow reads as a single glow
 * around the selected card.
 */
private val SelectedGlowColor: Color = Color(0xFFB06BF5)

/**
 * The lite card counts as selected when selectedMode is BASIC and the pro card when it is
 * ADVANCED; any other value leaves both cards unselected. Only the pro card is given the optional
 * second description line.
 */
@Composable
fun SelectLiteOrProScreen(
    uiState: SelectLiteOrProUiState,
    onLiteSelected: () -> Unit,
    onProSelected: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    showContinueSkeleton: Boolean = false,
) {
    Box(modifier = modifier.fillMaxSize().testTag("select_mode_root")) {
        // ContentScale.None draws the backdrop at its intrinsic size, centred, and crops it to the
        // screen rather than scaling it.
        Image(
            painter = painterResource(id = R.drawable.bliss_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None,
        )
        // Safe-gesture insets keep the back button and the continue button out of the system
        // gesture areas at the screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeGestures),
        ) {
            OnboardingBackButton(
                contentDescription = uiState.backContentDescription,
                onBack = onBack,
                modifier = Modifier
                    .padding(
                        start = SelectLiteOrProSpec.BACK_MARGIN_START,
                        top = SelectLiteOrProSpec.BACK_MARGIN_TOP,
                    )
                    .testTag("select_mode_back"),
            )
            // weight(1f) gives this scrolling column whatever height is left after the back
            // button, the continue area and the bottom spacer, so the continue button stays pinned
            // while the cards scroll.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = SelectLiteOrProSpec.CONTENT_PADDING_HORIZONTAL),
            ) {
                // Both branches stay composed for the 200 ms crossfade, so the skeleton and the
                // real content overlap briefly while one fades out and the other fades in.
                Crossfade(
                    targetState = showContinueSkeleton,
                    animationSpec = tween(durationMillis = 200),
                    label = "selectModeContent",
                ) { loading ->
                    if (loading) {
                        // The heading is passed through so the skeleton can size itself to the
                        // real heading text.
                        SelectModeSkeleton(uiState.heading, Modifier.testTag("select_mode_skeleton"))
                    } else {
                        Column {
                            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_BACK_TO_HEADING))
                            Heading(
                                heading = uiState.heading,
                                headingHighlight = uiState.headingHighlight,
                            )
                            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_HEADING_TO_CARDS))
                            ModeCard(
                                label = uiState.liteLabel,
                                title = uiState.liteTitle,
                                description = uiState.liteDescription,
                                selected = uiState.selectedMode == MeditationMode.BASIC,
                                imageUrl = uiState.liteImgUrl,
                                onClick = onLiteSelected,
                                modifier = Modifier.testTag("select_mode_lite_card"),
                            )
                            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_BETWEEN_CARDS))
                            ModeCard(
                                label = uiState.proLabel,
                                title = uiState.proTitle,
                                description = uiState.proDescription,
                                descriptionSecondLine = uiState.proDescriptionSecondLine,
                                selected = uiState.selectedMode == MeditationMode.ADVANCED,
                                imageUrl = uiState.proImgUrl,
                                onClick = onProSelected,
                                modifier = Modifier.testTag("select_mode_pro_card"),
                            )
                        }
                    }
                }
                // This spacer sits inside the scroll area, so the gap above the continue button
                // scrolls with the cards.
                Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_CARDS_TO_CTA))
            }
            // Same 200 ms duration and the same flag as the content crossfade, so the button and
            // the cards swap in step.
            Crossfade(
                targetState = showContinueSkeleton,
                modifier = Modifier.padding(horizontal = SelectLiteOrProSpec.CONTENT_PADDING_HORIZONTAL),
                animationSpec = tween(durationMillis = 200),
                label = "selectModeCta",
            ) { loading ->
                if (loading) {
                    // The continue placeholder remembers its own shimmer progress, separate from
                    // the one shared inside the content skeleton.
                    val shimmerProgress = rememberOnboardingShimmerProgress()
                    ShimmerBox(
                        progress = shimmerProgress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(OnboardingControlSpec.CTA_HEIGHT)
                            .testTag("select_mode_continue_skeleton"),
                        cornerRadius = OnboardingControlSpec.CTA_CORNER_RADIUS,
                        baseColor = ShimmerBaseOnBackdrop,
                    )
                } else {
                    OnboardingGradientButton(
                        label = uiState.continueLabel,
                        onClick = onContinue,
                        modifier = Modifier.testTag("select_mode_continue"),
                    )
                }
            }
            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_CTA_TO_BOTTOM))
        }
    }
}

/**
 * Works in two passes. On the first composition bounds is null, so the text is plain. After
 * layout, onTextLayout records the pixel x-range of the highlighted characters. Writing those
 * bounds recomposes the heading with a gradient span whose start and end offsets match that range,
 * so the two colours run across only the highlighted words and not the full line width.
 */
@Composable
private fun Heading(
    heading: String,
    headingHighlight: String,
    modifier: Modifier = Modifier,
) {
    val highlightedRange = remember(heading, headingHighlight) {
        highlightRange(heading, headingHighlight)
    }
    // Keyed on the range, so a new heading or highlight resets bounds to null and the span never
    // uses coordinates measured for a different range.
    var bounds by remember(highlightedRange) { mutableStateOf<HighlightBounds?>(null) }
    val content = remember(heading, highlightedRange, bounds) {
        val highlightBounds = bounds
        if (highlightedRange != null && highlightBounds != null) {
            buildAnnotatedString {
                append(heading)
                addStyle(
                    SpanStyle(
                        brush = Brush.linearGradient(
                            colors = HeadingHighlightColors,
                            start = Offset(highlightBounds.left, 0f),
                            end = Offset(highlightBounds.right, 0f),
                        ),
                    ),
                    highlightedRange.first,
                    highlightedRange.last + 1,
                )
            }
        } else {
            AnnotatedString(heading)
        }
    }

    BasicText(
        text = content,
        modifier = modifier.fillMaxWidth(),
        style = HeadingTextStyle,
        onTextLayout = { layout ->
            if (highlightedRange != null) {
                // The gradient spans exactly the laid-out width of the highlighted words.
                val firstBox = layout.getBoundingBox(highlightedRange.first)
                // Taking min and max of the first and last character boxes handles a highlight
                // that wraps, where the last character can sit left of the first. The gradient
                // then spans the widest of the two boxes.
                val lastBox = layout.getBoundingBox(highlightedRange.last)
                val nextBounds = HighlightBounds(
                    left = min(firstBox.left, lastBox.left),
                    right = max(firstBox.right, lastBox.right),
                )
                // Writing only on change stops a loop where each layout writes state, which
                // recomposes, which lays out again.
                if (nextBounds != bounds) {
                    bounds = nextBounds
                }
            }
        },
    )
}

@Composable
private fun ModeCard(
    label: String,
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    descriptionSecondLine: String? = null,
    imageUrl: String? = null,
) {
    // Runs from 0 to 1 over 200 ms. It is passed around as State and read only inside
    // graphicsLayer and drawBehind lambdas, so each animation frame updates layer and draw work
    // without recomposing the card.
    val selectionProgress = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "modeCardSelection",
    )
    val shape = remember { RoundedCornerShape(SelectLiteOrProSpec.CARD_CORNER_RADIUS) }
    // A null or blank url gives no async painter, and the card falls back to the bundled
    // selected-background drawable.
    val imagePainter = if (!imageUrl.isNullOrBlank()) {
        rememberAsyncImagePainter(imageUrl)
    } else {
        null
    }
    val selectedBackground = imagePainter ?: painterResource(id = R.drawable.bg_mode_card_selected)
    val imageState = imagePainter?.state
    // True only when an async painter exists and reports Loading or Empty. With the drawable
    // fallback imageState is null, so it is false.
    val isImageLoading =
        imageState is AsyncImagePainter.State.Loading || imageState is AsyncImagePainter.State.Empty
    // Remembered on every composition, even when no shimmer is shown, so the composable calls stay
    // the same whether or not the image is loading.
    val shimmerProgress = rememberOnboardingShimmerProgress()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SelectLiteOrProSpec.CARD_MIN_HEIGHT)
            .graphicsLayer {
                // Elevation scales with progress: zero when unselected, the full
                // SELECTED_GLOW_ELEVATION at 1, and half of it at 0.5. clip = false on the layer
                // lets the shadow spread outside the card, while the later clip(shape) clips only
                // the card's content.
                shadowElevation = selectionProgress.value * SelectLiteOrProSpec.SELECTED_GLOW_ELEVATION.toPx()
                ambientShadowColor = SelectedGlowColor
                spotShadowColor = SelectedGlowColor
                this.shape = shape
                clip = false
            }
            .clip(shape)
            .background(UnselectedCardBrush)
            .drawBehind {
                // The selected background fades in with the selection.
                with(selectedBackground) {
                    // Drawn after the unselected brush and at the progress alpha, so the selected
                    // background fades in over the brush and is invisible at 0.
                    draw(
                        size = size,
                        alpha = selectionProgress.value,
                    )
                }
            }
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
    ) {
        // Placed first in the Box, so the shimmer covers the card's background while the selected
        // card's image loads, and the text and indicator draw on top of it.
        if (isImageLoading && selected) {
            ShimmerBox(
                progress = shimmerProgress,
                modifier = Modifier.matchParentSize(),
                cornerRadius = 0.dp,
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    start = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    top = SelectLiteOrProSpec.CARD_PADDING_TOP,
                    end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
                )
                .fillMaxWidth(fraction = 0.8f),
        ) {
            Pill(text = label)
            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_PILL_TO_TITLE))
            BasicText(
                text = title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = SelectLiteOrProSpec.CARD_TITLE_FONT_SIZE,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterBold,
                    letterSpacing = 0.sp,
                    lineHeight = SelectLiteOrProSpec.CARD_TITLE_LINE_HEIGHT,
                    platformStyle = FigmaTextPlatformStyle,
                    lineHeightStyle = FigmaLeading,
                ),
            )
            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_TITLE_TO_DESCRIPTION))
            // The description colour switches at once on selection; it does not follow the
            // animated progress.
            val descriptionColor = if (selected) SelectedDescriptionColor else UnselectedDescriptionColor
            val descriptionStyle = TextStyle(
                color = descriptionColor,
                fontSize = SelectLiteOrProSpec.CARD_DESCRIPTION_FONT_SIZE,
                fontWeight = FontWeight.Normal,
                fontFamily = SfProRegular,
                letterSpacing = 0.sp,
                lineHeight = SelectLiteOrProSpec.CARD_DESCRIPTION_LINE_HEIGHT,
                platformStyle = FigmaTextPlatformStyle,
                lineHeightStyle = FigmaLeading,
            )
            BasicText(text = description, style = descriptionStyle)
            // The second line is skipped when it is null or empty, so callers can leave it out
            // without getting an empty text row.
            if (!descriptionSecondLine.isNullOrEmpty()) {
                BasicText(text = descriptionSecondLine, style = descriptionStyle)
            }
        }
        // Uses the same end and bottom padding as the text column, so the indicator lines up with
        // the content's inner edge.
        SelectionIndicator(
            selectionProgress = selectionProgress,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
                ),
        )
    }
}

@Composable
private fun Pill(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Clipped to a capsule before the white background is drawn, and padded inside it, so the
    // label sits within the pill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color.White)
            .padding(
                horizontal = SelectLiteOrProSpec.PILL_PADDING_HORIZONTAL,
                vertical = SelectLiteOrProSpec.PILL_PADDING_VERTICAL,
            ),
    ) {
        BasicText(
            text = text,
            style = TextStyle(
                color = PillTextColor,
                fontSize = SelectLiteOrProSpec.PILL_FONT_SIZE,
                fontWeight = FontWeight.Bold,
                fontFamily = SfProBold,
                letterSpacing = 0.sp,
                lineHeight = SelectLiteOrProSpec.PILL_LINE_HEIGHT,
                platformStyle = FigmaTextPlatformStyle,
                lineHeightStyle = FigmaLeading,
            ),
        )
    }
}

/**
 * Two stacked circles crossfade by progress. The translucent circle has alpha 1 - p and the white
 * circle with the check has alpha p, so at p = 0.25 their alphas are 0.75 and 0.25.
 */
@Composable
private fun SelectionIndicator(
    selectionProgress: State<Float>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(SelectLiteOrProSpec.INDICATOR_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = 1f - selectionProgress.value }
                .clip(CircleShape)
                .background(UnselectedIndicatorColor),
        )
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = selectionProgress.value }
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.size(SelectLiteOrProSpec.INDICATOR_CHECK_SIZE)) {
                drawCheck()
            }
        }
    }
}

// Draws a check mark as two strokes, positioned relative to the canvas size.
private fun DrawScope.drawCheck() {
    val stroke = SelectLiteOrProSpec.INDICATOR_CHECK_STROKE.toPx()
    // Points are fractions of the canvas. On a 10 px canvas they fall at (0.8, 5.4), (4.0, 8.4)
    // and (9.4, 1.8). Round caps soften the ends and the joint of the two strokes.
    val start = Offset(size.width * 0.08f, size.height * 0.54f)
    val center = Offset(size.width * 0.40f, size.height * 0.84f)
    val end = Offset(size.width * 0.94f, size.height * 0.18f)
    val color = CheckColor

    drawLine(color, start, center, stroke, StrokeCap.Round)
    drawLine(color, center, end, stroke, StrokeCap.Round)
}

/**
 * Mirrors the real content's spacing constants, so swapping between skeleton and content keeps the
 * cards and the continue gap in place.
 */
@Composable
private fun SelectModeSkeleton(
    heading: String,
    modifier: Modifier = Modifier,
) {
    // A single progress state is shared by every placeholder in this skeleton, so they all shimmer
    // in phase.
    val shimmerProgress = rememberOnboardingShimmerProgress()

    // clearAndSetSemantics with an empty block removes the whole placeholder, including the
    // invisible heading, from the accessibility tree.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics { },
    ) {
        Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_BACK_TO_HEADING))
        Box {
            // Invisible heading keeps the skeleton as tall as the real heading.
            Heading(
                heading = heading,
                headingHighlight = "",
                modifier = Modifier.alpha(0f),
            )
            // Overlaid at the top of the Box, two bars at 88% and 52% of the width stand in for
            // the heading lines.
            Column {
                ShimmerBox(
                    progress = shimmerProgress,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.88f)
                        .height(SkeletonSpec.HEADING_LINE_HEIGHT),
                    baseColor = ShimmerBaseOnBackdrop,
                )
                Spacer(Modifier.height(SkeletonSpec.HEADING_LINE_GAP))
                ShimmerBox(
                    progress = shimmerProgress,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.52f)
                        .height(SkeletonSpec.HEADING_LINE_HEIGHT),
                    baseColor = ShimmerBaseOnBackdrop,
                )
            }
        }
        Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_HEADING_TO_CARDS))
        // Only the first placeholder card draws the selected background, at 30% alpha; the second
        // draws none.
        SkeletonCard(
            shimmerProgress = shimmerProgress,
            selectedBackgroundAlpha = 0.30f,
            modifier = Modifier.testTag("select_mode_skeleton_lite_card"),
        )
        Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_BETWEEN_CARDS))
        SkeletonCard(shimmerProgress = shimmerProgress, selectedBackgroundAlpha = 0f)
        Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_CARDS_TO_CTA))
    }
}

/**
 * Uses the same min height, corner radius, padding and spacer constants as ModeCard, so it matches
 * a real card's size. The padding is on the Box itself, so the bottom-end circle lands inside it,
 * where the real indicator sits.
 */
@Composable
private fun SkeletonCard(
    shimmerProgress: State<Float>,
    selectedBackgroundAlpha: Float,
    modifier: Modifier = Modifier,
) {
    val selectedBackground = painterResource(id = R.drawable.bg_mode_card_selected)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SelectLiteOrProSpec.CARD_MIN_HEIGHT)
            .clip(RoundedCornerShape(SelectLiteOrProSpec.CARD_CORNER_RADIUS))
            .background(UnselectedCardBrush)
            .drawBehind {
                // A zero alpha skips the painter draw entirely.
                if (selectedBackgroundAlpha > 0f) {
                    with(selectedBackground) {
                        draw(
                            size = size,
                            alpha = selectedBackgroundAlpha,
                        )
                    }
                }
            }
            .padding(
                start = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                top = SelectLiteOrProSpec.CARD_PADDING_TOP,
                end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
            ),
    ) {
        Column {
            ShimmerBox(
                progress = shimmerProgress,
                modifier = Modifier
                    .width(SkeletonSpec.PILL_WIDTH)
                    .height(SkeletonSpec.PILL_HEIGHT),
                cornerRadius = SkeletonSpec.PILL_CORNER_RADIUS,
            )
            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_PILL_TO_TITLE))
            ShimmerBox(
                progress = shimmerProgress,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.60f)
                    .height(SkeletonSpec.TITLE_HEIGHT),
            )
            Spacer(Modifier.height(SelectLiteOrProSpec.SPACE_TITLE_TO_DESCRIPTION))
            ShimmerBox(
                progress = shimmerProgress,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.74f)
                    .height(SkeletonSpec.DESCRIPTION_HEIGHT),
            )
            Spacer(Modifier.height(SkeletonSpec.DESCRIPTION_LINE_GAP))
            ShimmerBox(
                progress = shimmerProgress,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.46f)
                    .height(SkeletonSpec.DESCRIPTION_HEIGHT),
            )
        }
        ShimmerBox(
            progress = shimmerProgress,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(SelectLiteOrProSpec.INDICATOR_SIZE),
            shape = CircleShape,
        )
    }
}

/**
 * Finds the first, case-sensitive occurrence of highlight and returns an inclusive character
 * range, or null when highlight is empty or missing. For "Ready now!?" with highlight "now", start
 * is 6 and the initial end is 9. The characters ! and ? extend the end to 11, giving 6..10.
 */
private fun highlightRange(heading: String, highlight: String): IntRange? {
    if (highlight.isEmpty()) {
        return null
    }
    val start = heading.indexOf(highlight)
    if (start < 0) {
        return null
    }
    var endExclusive = start + highlight.length
    // Trailing punctuation right after the highlight is highlighted too.
    while (endExclusive < heading.length && punctuationCharacters.contains(heading[endExclusive])) {
        endExclusive += 1
    }
    return start until endExclusive
}

/**
 * Compared by value in the onTextLayout check, so identical measurements do not trigger another
 * write.
 */
private data class HighlightBounds(
    val left: Float,
    val right: Float,
)

/**
 * Checked one character at a time with contains, so each of these characters extends a highlight
 * on its own.
 */
private const val punctuationCharacters = "?!.,;:"

/**
 * Two gradient stops, laid left to right across the measured highlight bounds.
 */
private val HeadingHighlightColors = listOf(
    Color(0xFF9A4AFB),
    Color(0xFFFFA8A3),
)

private val LoraFamily = FontFamily(
    Font(R.font.lora_regular, FontWeight.Normal),
    Font(R.font.lora_semi_bold, FontWeight.SemiBold),
)

private val InterRegular = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))

private val InterBold = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))

/**
 * Turning off includeFontPadding removes the extra font padding, so each text block's height comes
 * from its line height alone.
 */
private val FigmaTextPlatformStyle = PlatformTextStyle(includeFontPadding = false)

/**
 * Center places the glyphs in the middle of each line box. Trim.None keeps the full line-height
 * space above the first line and below the last.
 */
private val FigmaLeading = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

private val SfProRegular = FontFamily(Font(R.font.sfpro_regular, FontWeight.Normal))

private val SfProBold = FontFamily(Font(R.font.sfpro_bold, FontWeight.Bold))

private val PillTextColor = Color(0xB2000000)

private val CheckColor = Color(0xFF111111)

private val UnselectedIndicatorColor = Color.White.copy(alpha = 0.1f)

private val SelectedDescriptionColor = Color.White.copy(alpha = 0.88f)

private val UnselectedDescriptionColor = Color.White.copy(alpha = 0.72f)

/**
 * Shared by the real heading and the invisible skeleton copy, so both lay out to the same height.
 */
private val HeadingTextStyle = TextStyle(
    color = Color.White,
    fontSize = SelectLiteOrProSpec.HEADING_FONT_SIZE,
    fontWeight = FontWeight.Normal,
    fontFamily = LoraFamily,
    letterSpacing = 0.sp,
    lineHeight = SelectLiteOrProSpec.HEADING_LINE_HEIGHT,
    platformStyle = FigmaTextPlatformStyle,
    lineHeightStyle = FigmaLeading,
)

private val previewUiState = SelectLiteOrProUiState(
    heading = "How would you like to meditate?",
    headingHighlight = "meditate?",
    liteLabel = "Lite",
    liteTitle = "Keep it simple",
    liteDescription = "Short, accessible practices for beginners.",
    proLabel = "Pro",
    proTitle = "Full practice",
    proDescription = "Go deeper",
    proDescriptionSecondLine = "More practices and tools",
    continueLabel = "Continue",
    backContentDescription = "Back",
)
