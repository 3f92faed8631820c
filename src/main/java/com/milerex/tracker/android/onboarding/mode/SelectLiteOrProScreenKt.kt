/*
 * Renders the onboarding step where the user chooses between two meditation modes. It is driven by
 * a SelectLiteOrProUiState and five callbacks, and keeps no selection state of its own beyond
 * animation values and measured text bounds. The screen stacks a cropped backdrop image, a
 * scrolling body and a pinned continue button. Two crossfades keyed on isLoading swap the body and
 * the button between shimmer placeholders and real content together. Each real card turns its
 * boolean selection into an animated 0–1 value that drives its glow, its artwork opacity and its
 * check indicator at once, and the heading measures its highlighted words after layout so it can
 * paint them with a gradient.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.milerex.tracker.android.onboarding.components.OnboardingBackButton
import com.milerex.tracker.android.onboarding.components.OnboardingControlSpec
import com.milerex.tracker.android.onboarding.components.OnboardingGradientButton
import com.milerex.tracker.android.onboarding.components.ShimmerBaseOnBackdrop
import com.milerex.tracker.android.onboarding.components.ShimmerBox
import com.milerex.tracker.android.onboarding.components.rememberOnboardingShimmerProgress
import kotlin.math.max
import kotlin.math.min

/**
 * Fill drawn under every card, real and skeleton; its colours carry partial alpha, so the screen
 * backdrop shows through.
 */
private val UnselectedCardBrush = Brush.linearGradient(
    colors = listOf(Color(0xCC443263), Color(0xCC2C2246)),
)

/**
 * Used as both the ambient and the spot shadow colour, so a selected card's elevation shows as a
 * coloured glow rather than a grey shadow.
 */
private val SelectedGlowColor = Color(0xFFB06BF5)

/**
 * Start and end colours of the gradient painted across the highlighted heading words, running from
 * their measured left edge to their right edge.
 */
private val HeadingHighlightColors = listOf(Color(0xFF9A4AFB), Color(0xFFFFA8A3))

/**
 * Two weights from bundled font resources; the heading style uses the Normal weight.
 */
private val LoraFamily = FontFamily(
    Font(2131296294, FontWeight.Normal),
    Font(2131296295, FontWeight.SemiBold),
)

private val InterRegular = FontFamily(Font(2131296289))

private val InterBold = FontFamily(Font(2131296286))

/**
 * Centres each line's glyphs within the line height and keeps the extra leading on the first and
 * last lines, so card texts take exactly their declared line heights; the pill, card title and
 * description styles share it.
 */
private val FigmaLeading = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

private val SfProRegular = FontFamily(Font(2131296313, FontWeight.Normal))

private val SfProBold = FontFamily(Font(2131296309, FontWeight.Bold))

private val PillTextColor = Color(0xB2000000)

private val CheckColor = Color(0xFF111111)

private val UnselectedIndicatorColor = Color.White.copy(alpha = 0.1f)

/**
 * The description colour switches at once with the selected flag, unlike the glow and artwork,
 * which follow the animated selection value.
 */
private val SelectedDescriptionColor = Color.White.copy(alpha = 0.88f)

private val UnselectedDescriptionColor = Color.White.copy(alpha = 0.72f)

/**
 * Turning off font padding lets lineHeight alone decide each line's height, which the skeleton
 * relies on when it lays shimmer bars over an invisible copy of this heading.
 */
private val HeadingTextStyle = TextStyle(
    color = Color.White,
    fontSize = SelectLiteOrProSpec.HEADING_FONT_SIZE,
    fontWeight = FontWeight.Normal,
    fontFamily = LoraFamily,
    letterSpacing = 0.sp,
    lineHeight = SelectLiteOrProSpec.HEADING_LINE_HEIGHT,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)

/**
 * Sample content used only by the two previews at the end of the file, which copy it with a
 * different selected mode.
 */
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

/** The onboarding screen where the user picks the Lite or Pro mode; shows shimmer placeholders while loading. */
@Composable
fun SelectLiteOrProScreen(
    uiState: SelectLiteOrProUiState,
    onLiteSelected: () -> Unit,
    onProSelected: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // The root Box layers the backdrop image under the content column; the test tags here and
    // below are the handles UI tests use to find each part.
    Box(modifier = modifier.fillMaxSize().testTag("select_mode_root")) {
        // Decorative backdrop, so it has no content description; Crop fills the whole screen and
        // cuts off whatever overflows.
        Image(
            painter = painterResource(2131230999),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Insetting by the system bars keeps the back button and the continue button clear of the
        // status and navigation bars, while the backdrop still runs edge to edge.
        Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            OnboardingBackButton(
                contentDescription = uiState.backContentDescription,
                onClick = onBack,
                modifier = Modifier
                    .padding(
                        start = SelectLiteOrProSpec.BACK_MARGIN_START,
                        top = SelectLiteOrProSpec.BACK_MARGIN_TOP,
                    )
                    .testTag("select_mode_back"),
            )
            // weight(1f) gives this scrolling column all the height left after the back button,
            // the CTA and its bottom spacer, so the CTA stays pinned at the bottom and only the
            // heading and cards scroll on short screens.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = SelectLiteOrProSpec.CONTENT_PADDING_HORIZONTAL),
            ) {
                // Fades between the skeleton and the real content over 200 ms whenever isLoading
                // flips; the CTA crossfade below uses the same duration, so both areas change
                // together.
                Crossfade(
                    targetState = isLoading,
                    animationSpec = tween(durationMillis = 200),
                    label = "selectModeContent",
                ) { loading ->
                    if (loading) {
                        // The skeleton gets the real heading text so its placeholder is as tall as
                        // the heading it stands in for, which limits the jump when loading ends.
                        SelectModeSkeleton(
                            heading = uiState.heading,
                            modifier = Modifier.testTag("select_mode_skeleton"),
                        )
                    } else {
                        Column {
                            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_BACK_TO_HEADING))
                            Heading(uiState.heading, uiState.headingHighlight)
                            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_HEADING_TO_CARDS))
                            // The Lite card is selected only when selectedMode is
                            // MeditationMode.BASIC, and the Pro card only when it is
                            // MeditationMode.ADVANCED; a tap just calls the callback, so the
                            // highlight moves only after the caller supplies a new uiState.
                            ModeCard(
                                label = uiState.liteLabel,
                                title = uiState.liteTitle,
                                description = uiState.liteDescription,
                                selected = uiState.selectedMode == MeditationMode.BASIC,
                                onClick = onLiteSelected,
                                modifier = Modifier.testTag("select_mode_lite_card"),
                                imgUrl = uiState.liteImgUrl,
                            )
                            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_BETWEEN_CARDS))
                            // Only the Pro card passes a second description line; ModeCard skips
                            // that line when it is null or empty.
                            ModeCard(
                                label = uiState.proLabel,
                                title = uiState.proTitle,
                                description = uiState.proDescription,
                                selected = uiState.selectedMode == MeditationMode.ADVANCED,
                                onClick = onProSelected,
                                modifier = Modifier.testTag("select_mode_pro_card"),
                                descriptionSecondLine = uiState.proDescriptionSecondLine,
                                imgUrl = uiState.proImgUrl,
                            )
                        }
                    }
                }
                // Sits inside the scroll after the crossfade, so the gap between the cards and the
                // CTA scrolls with the content.
                Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_CARDS_TO_CTA))
            }
            // Kept outside the weighted scrolling column, so the continue control never scrolls
            // away.
            Crossfade(
                targetState = isLoading,
                modifier = Modifier.padding(horizontal = SelectLiteOrProSpec.CONTENT_PADDING_HORIZONTAL),
                animationSpec = tween(durationMillis = 200),
                label = "selectModeCta",
            ) { loading ->
                if (loading) {
                    // Remembered inside the loading branch, so this shimmer progress exists only
                    // while the placeholder button is composed.
                    val shimmerProgress = rememberOnboardingShimmerProgress()
                    ShimmerBox(
                        shimmerProgress,
                        Modifier
                            .fillMaxWidth()
                            .height(OnboardingControlSpec.CTA_HEIGHT)
                            .testTag("select_mode_continue_skeleton"),
                        cornerRadius = OnboardingControlSpec.CTA_CORNER_RADIUS,
                        baseColor = ShimmerBaseOnBackdrop,
                    )
                } else {
                    OnboardingGradientButton(
                        text = uiState.continueLabel,
                        onClick = onContinue,
                        modifier = Modifier.testTag("select_mode_continue"),
                    )
                }
            }
            // Bottom gap kept outside the crossfade, so it is the same in both states.
            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_CTA_TO_BOTTOM))
        }
    }
}

/**
 * Draws the screen heading and paints the highlightRange span with a gradient, which takes two
 * layout passes: the first measures where the span lands, the second draws it styled.
 */
@Composable
private fun Heading(heading: String, headingHighlight: String, modifier: Modifier = Modifier) {
    // Keyed on both strings, so the range is recomputed only when the heading or its highlight
    // changes.
    val range = remember(heading, headingHighlight) { highlightRange(heading, headingHighlight) }
    // Horizontal extent of the highlighted words, measured after layout so the gradient spans exactly them.
    var highlightBounds by remember(range) { mutableStateOf<HighlightBounds?>(null) }
    // Until bounds are measured the heading renders as plain text; once onTextLayout stores them,
    // this block runs again and builds the version with the gradient span.
    val text = remember(heading, range, highlightBounds) {
        val bounds = highlightBounds
        if (range != null && bounds != null) {
            buildAnnotatedString {
                append(heading)
                // The gradient runs horizontally in the text's own layout coordinates, from the
                // measured left edge to the right edge, so its colours stretch over the
                // highlighted words alone; the span end is exclusive, hence range.last + 1, so
                // range 22..30 styles characters 22 up to 31.
                addStyle(
                    SpanStyle(
                        brush = Brush.linearGradient(
                            colors = HeadingHighlightColors,
                            start = Offset(bounds.left, 0f),
                            end = Offset(bounds.right, 0f),
                        ),
                    ),
                    range.first,
                    range.last + 1,
                )
            }
        } else {
            AnnotatedString(heading)
        }
    }
    BasicText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        style = HeadingTextStyle,
        onTextLayout = { layout ->
            if (range != null) {
                // Bounding boxes of the first and last highlighted characters; taking the smaller
                // left and the larger right still covers the whole span if it wraps onto a second
                // line or the text runs right to left.
                val firstBox = layout.getBoundingBox(range.first)
                val lastBox = layout.getBoundingBox(range.last)
                val measured = HighlightBounds(min(firstBox.left, lastBox.left), max(firstBox.right, lastBox.right))
                // Writing state here causes a recomposition and a new layout; the write happens
                // only when the measured bounds compare unequal to the stored ones, so the cycle
                // ends once the styled text lays out with the same bounds.
                if (measured != highlightBounds) {
                    highlightBounds = measured
                }
            }
        },
    )
}

/** One tappable mode card, with a pill, title, description, and optional second description line. */
@Composable
private fun ModeCard(
    label: String,
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    descriptionSecondLine: String? = null,
    imgUrl: String? = null,
) {
    // Animates the selected flag into a 0–1 value over 200 ms; the State itself is passed on and
    // read inside layer and draw lambdas, so animation frames redraw the card without recomposing
    // it.
    val selection = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "modeCardSelection",
    )
    // Remembered once, so the shadow outline and the clip use the same shape across
    // recompositions.
    val cardShape = remember { RoundedCornerShape(SelectLiteOrProSpec.CARD_CORNER_RADIUS) }
    // A null or blank URL gives no remote painter, so the card falls back to the bundled artwork
    // below and never shows the loading shimmer.
    val imagePainter = if (imgUrl != null && !imgUrl.isBlank()) rememberAsyncImagePainter(imgUrl) else null
    val cardPainter = imagePainter ?: painterResource(2131230967)
    // Loading and Empty both count as still loading; any other painter state, or no remote painter
    // at all, gives false.
    val imageLoading = when (imagePainter?.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> true
        else -> false
    }
    val shimmerProgress = rememberOnboardingShimmerProgress()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SelectLiteOrProSpec.CARD_MIN_HEIGHT)
            .graphicsLayer {
                // Elevation scales with the animated selection: an unselected card casts no glow,
                // and a card at selection.value 0.5 casts half the full glow.
                shadowElevation = SelectLiteOrProSpec.SELECTED_GLOW_ELEVATION.toPx() * selection.value
                ambientShadowColor = SelectedGlowColor
                spotShadowColor = SelectedGlowColor
                shape = cardShape
                // The layer is not clipped, so the glow can spread outside the card; the clip that
                // follows trims only the card's own drawing to the rounded shape.
                clip = false
            }
            .clip(cardShape)
            .background(UnselectedCardBrush)
            .drawBehind {
                // The artwork is drawn over the gradient fill with its alpha equal to the
                // selection value, so it is invisible on an unselected card and fades in as the
                // card becomes selected.
                with(cardPainter) { draw(size, selection.value) }
            }
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
    ) {
        // The shimmer stands in for the remote image only on the selected card, because an
        // unselected card draws the artwork at zero alpha and has nothing to wait for.
        if (imageLoading && selected) {
            ShimmerBox(shimmerProgress, Modifier.matchParentSize(), cornerRadius = 0.dp)
        }
        // The text column is limited to 80% of the card width after padding, which keeps long
        // titles and descriptions away from the indicator in the bottom-end corner.
        Column(
            modifier = Modifier
                .padding(
                    start = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    top = SelectLiteOrProSpec.CARD_PADDING_TOP,
                    end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
                )
                .fillMaxWidth(0.8f),
        ) {
            Pill(label)
            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_PILL_TO_TITLE))
            BasicText(
                text = title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = SelectLiteOrProSpec.CARD_TITLE_FONT_SIZE,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterBold,
                    letterSpacing = 0.sp,
                    lineHeight = SelectLiteOrProSpec.CARD_TITLE_LINE_HEIGHT,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = FigmaLeading,
                ),
            )
            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_TITLE_TO_DESCRIPTION))
            // Built once per composition and shared by both description lines, so they match.
            val descriptionStyle = TextStyle(
                color = if (selected) SelectedDescriptionColor else UnselectedDescriptionColor,
                fontSize = SelectLiteOrProSpec.CARD_DESCRIPTION_FONT_SIZE,
                fontWeight = FontWeight.Normal,
                fontFamily = SfProRegular,
                letterSpacing = 0.sp,
                lineHeight = SelectLiteOrProSpec.CARD_DESCRIPTION_LINE_HEIGHT,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = FigmaLeading,
            )
            BasicText(text = description, style = descriptionStyle)
            // A null or empty second line draws nothing and leaves the card one line shorter; a
            // blank but non-empty string still takes a line.
            if (!descriptionSecondLine.isNullOrEmpty()) {
                BasicText(
                    text = descriptionSecondLine,
                    style = descriptionStyle,
                )
            }
        }
        // Padded with the same end and bottom values as the text column, so the indicator sits on
        // the card's inner padding edge.
        SelectionIndicator(
            selection,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                    bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
                ),
        )
    }
}

/**
 * White capsule that holds a card's label text.
 */
@Composable
private fun Pill(text: String, modifier: Modifier = Modifier) {
    // Clipping to CircleShape before the background gives the pill fully round ends at whatever
    // height the text and padding produce.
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
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = FigmaLeading,
            ),
        )
    }
}

/**
 * Placeholder for the body; its spacers repeat the real content's spacings, so nothing shifts when
 * the crossfade swaps it out.
 */
@Composable
private fun SelectModeSkeleton(heading: String, modifier: Modifier = Modifier) {
    // One shimmer progress is handed to every placeholder in the body, so they all pulse in phase.
    val shimmerProgress = rememberOnboardingShimmerProgress()
    // Clearing semantics hides the whole placeholder, invisible heading included, from
    // accessibility services while content loads.
    Column(modifier = modifier.fillMaxWidth().clearAndSetSemantics {}) {
        Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_BACK_TO_HEADING))
        // The Box is as tall as the taller of its two children, so the two shimmer bars lie over a
        // heading-sized area.
        Box {
            // Invisible heading keeps the placeholder as tall as the real heading.
            Heading(heading = heading, headingHighlight = "", modifier = Modifier.alpha(0f))
            Column {
                ShimmerBox(
                    shimmerProgress,
                    Modifier.fillMaxWidth(0.88f).height(SkeletonSpec.HEADING_LINE_HEIGHT),
                    baseColor = ShimmerBaseOnBackdrop,
                )
                Spacer(modifier = Modifier.height(SkeletonSpec.HEADING_LINE_GAP))
                ShimmerBox(
                    shimmerProgress,
                    Modifier.fillMaxWidth(0.52f).height(SkeletonSpec.HEADING_LINE_HEIGHT),
                    baseColor = ShimmerBaseOnBackdrop,
                )
            }
        }
        Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_HEADING_TO_CARDS))
        // Only the first placeholder card draws the artwork, at 30% opacity; the second passes 0,
        // so none is drawn.
        SkeletonCard(shimmerProgress, 0.3f, Modifier.testTag("select_mode_skeleton_lite_card"))
        Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_BETWEEN_CARDS))
        SkeletonCard(shimmerProgress, 0f)
        Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_CARDS_TO_CTA))
    }
}

/**
 * The small round indicator in a card's bottom-end corner; it cross-fades from an empty circle to a white circle
 * with a check mark as [selection] goes from 0 to 1.
 */
@Composable
private fun SelectionIndicator(selection: State<Float>, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(SelectLiteOrProSpec.INDICATOR_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        // Both circles fill the same box and their alphas always add up to one: at selection 0
        // only the faint empty circle shows, at 1 only the white checked circle, and at 0.5 each
        // shows at half strength.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = 1f - selection.value }
                .clip(CircleShape)
                .background(UnselectedIndicatorColor),
        )
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = selection.value }
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            // The check is two rounded strokes placed at fractions of the canvas size; on a 20 px
            // canvas the stroke starts at (1.6, 10.8), bends at (8, 16.8) and ends at (18.8, 3.6).
            Canvas(modifier = Modifier.size(SelectLiteOrProSpec.INDICATOR_CHECK_SIZE)) {
                // Converted from dp inside the draw scope, so the stroke follows screen density.
                val strokeWidth = SelectLiteOrProSpec.INDICATOR_CHECK_STROKE.toPx()
                val corner = Offset(size.width * 0.4f, size.height * 0.84f)
                val start = Offset(size.width * 0.08f, size.height * 0.54f)
                drawLine(CheckColor, start, corner, strokeWidth, StrokeCap.Round)
                drawLine(
                    CheckColor,
                    corner,
                    Offset(size.width * 0.94f, size.height * 0.18f),
                    strokeWidth,
                    StrokeCap.Round,
                )
            }
        }
    }
}

/** Placeholder card shown while the mode options load; [imageAlpha] above 0 draws the card artwork faintly. */
@Composable
private fun SkeletonCard(
    shimmerProgress: State<Float>,
    imageAlpha: Float,
    modifier: Modifier = Modifier,
) {
    // The same bundled artwork that the real cards fall back to.
    val cardPainter = painterResource(2131230967)
    // The padding is on the Box itself, so both the text placeholders and the bottom-end indicator
    // placeholder sit inside it, matching where ModeCard pads its column and indicator separately.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SelectLiteOrProSpec.CARD_MIN_HEIGHT)
            .clip(RoundedCornerShape(SelectLiteOrProSpec.CARD_CORNER_RADIUS))
            .background(UnselectedCardBrush)
            .drawBehind {
                // A zero alpha skips the draw call instead of painting an invisible image.
                if (imageAlpha > 0f) {
                    with(cardPainter) { draw(size, imageAlpha) }
                }
            }
            .padding(
                start = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                top = SelectLiteOrProSpec.CARD_PADDING_TOP,
                end = SelectLiteOrProSpec.CARD_PADDING_HORIZONTAL,
                bottom = SelectLiteOrProSpec.CARD_PADDING_BOTTOM,
            ),
    ) {
        // Bar widths are fractions of the padded width, standing in for the pill, the title and
        // two description lines.
        Column {
            ShimmerBox(
                shimmerProgress,
                Modifier.width(SkeletonSpec.PILL_WIDTH).height(SkeletonSpec.PILL_HEIGHT),
                cornerRadius = SkeletonSpec.PILL_CORNER_RADIUS,
            )
            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_PILL_TO_TITLE))
            ShimmerBox(shimmerProgress, Modifier.fillMaxWidth(0.6f).height(SkeletonSpec.TITLE_HEIGHT))
            Spacer(modifier = Modifier.height(SelectLiteOrProSpec.SPACE_TITLE_TO_DESCRIPTION))
            ShimmerBox(shimmerProgress, Modifier.fillMaxWidth(0.74f).height(SkeletonSpec.DESCRIPTION_HEIGHT))
            Spacer(modifier = Modifier.height(SkeletonSpec.DESCRIPTION_LINE_GAP))
            ShimmerBox(shimmerProgress, Modifier.fillMaxWidth(0.46f).height(SkeletonSpec.DESCRIPTION_HEIGHT))
        }
        // Circular shimmer the size of the real indicator, in the same corner.
        ShimmerBox(
            shimmerProgress,
            Modifier.align(Alignment.BottomEnd).size(SelectLiteOrProSpec.INDICATOR_SIZE),
            shape = CircleShape,
        )
    }
}

/**
 * Preview with the Lite card selected.
 */
@Preview
@Composable
private fun SelectLiteOrProScreenLitePreview() {
    SelectLiteOrProScreen(
        uiState = previewUiState.copy(selectedMode = MeditationMode.BASIC),
        onLiteSelected = {},
        onProSelected = {},
        onBack = {},
        onContinue = {},
    )
}

/**
 * Preview with the Pro card selected.
 */
@Preview
@Composable
private fun SelectLiteOrProScreenProPreview() {
    SelectLiteOrProScreen(
        uiState = previewUiState.copy(selectedMode = MeditationMode.ADVANCED),
        onLiteSelected = {},
        onProSelected = {},
        onBack = {},
        onContinue = {},
    )
}

/**
 * The character range of the LAST occurrence of [highlight] in [heading], extended right to swallow trailing
 * punctuation (any of `?!.,;:`). Returns `null` when [highlight] is empty or does not appear in [heading].
 */
private fun highlightRange(heading: String, highlight: String): IntRange? {
    // The early return matters: lastIndexOf with an empty string matches at heading.length, which
    // would give an empty range starting past the end of the text.
    if (highlight.isEmpty()) return null
    // Because lastIndexOf is used, words that appear twice get the later copy highlighted; for
    // "calm, stay calm" with highlight "calm", start is 11 and the range is 11..14.
    val start = heading.lastIndexOf(highlight)
    if (start < 0) return null
    var end = start + highlight.length
    // Trailing punctuation is pulled into the range one character at a time; for "How would you
    // like to meditate?" with highlight "meditate", start is 22, end steps from 30 to 31 over the
    // "?", and the range is 22..30.
    while (end < heading.length && "?!.,;:".contains(heading[end])) end++
    return start until end
}
