/*
 * Renders an onboarding question screen with a stretched background, an optional skip control, a
 * title, a two-column grid of selectable answer cards, an optional error line and a continue
 * button. QuestionScreen only reads QuestionUiState and reports taps through callbacks, so
 * selection lives outside this code and each card just reflects whether its key is in
 * state.selected. Every card takes the same fixed height from rememberOptionCardMetrics, which is
 * computed once per density and font scale, so rows line up whatever the title length or icon
 * state. While isLoading is true, cards stop taking clicks and the skip button is hidden, though
 * its row keeps its height.
 */
package com.milerex.tracker.android.onboarding.question

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.components.OnboardingGradientButton

/**
 * Answer card fill.
 */
private val CardFill = Color(0xFF241046).copy(alpha = 0.55f)

/**
 * Selected answer card border.
 */
private val CardBorderSelected: Color = Color.White
/**
 * Faint border for unselected cards; borderColor animates between this and CardBorderSelected.
 */
private val CardBorderUnselected: Color = Color.White.copy(alpha = 0.16f)

/**
 * Skip label color.
 */
private val SkipColor: Color = Color.White.copy(alpha = 0.6f)

/**
 * Colour of the error line shown between the grid and the continue button.
 */
private val SelectionErrorColor = Color(0xFFFF6B6B)

/**
 * Each family is built from one bundled font resource at one weight, so any other requested weight
 * is synthesized from that file.
 */
private val LoraRegular = FontFamily(Font(R.font.lora_regular, FontWeight.Normal))
private val InterBold = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
private val InterRegular = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))

/** Option icon; hidden from accessibility, the card itself carries the label. */
@Composable
private fun OptionIcon(
    painter: AsyncImagePainter,
) {
    Box(
        modifier = Modifier
            .size(QuestionSpec.ICON_SIZE)
            .clearAndSetSemantics { },
    ) {
        // ContentScale.Fit keeps the image's aspect ratio inside the ICON_SIZE square, leaving
        // empty bands for non-square images instead of cropping.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * One answer card. Its height comes from cardMetrics rather than its content, so cards in a row
 * match. isSelected drives both the animated border and the selected semantics, while enabled only
 * blocks clicks and leaves the look unchanged.
 */
@Composable
internal fun QuestionOptionCard(
    option: QuestionOptionUiModel,
    isSelected: Boolean,
    cardMetrics: OptionCardMetrics,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The border fades over 180 ms each time isSelected flips. On first composition it starts at
    // the target colour without animating.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) CardBorderSelected else CardBorderUnselected,
        animationSpec = tween(durationMillis = 180),
        label = "questionOptionBorder",
    )
    // Remembered so clip and border share one shape instance across recompositions.
    val cardShape = remember { RoundedCornerShape(QuestionSpec.CARD_CORNER_RADIUS) }

    // Modifier order matters here. Clip comes before background so the fill follows the rounded
    // corners. Clickable comes before padding so the padding is part of the touch area. The merged
    // semantics make the title text the card's label, announced as a radio button with its
    // selected state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardMetrics.cardHeight)
            .clip(cardShape)
            .background(CardFill)
            .border(QuestionSpec.CARD_BORDER_WIDTH, borderColor, cardShape)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) {
                selected = isSelected
                role = Role.RadioButton
            }
            .padding(QuestionSpec.CARD_PADDING)
            .testTag(QuestionTestTags.option(option.key)),
    ) {
        // No painter is made and no request is started when imgUrl is null. Otherwise the painter
        // is remembered per URL.
        val painter = option.imgUrl?.let { imgUrl -> rememberAsyncImagePainter(imgUrl) }
        // The icon slot keeps its height even when the image is missing or failed to load.
        val showIcon = painter != null && painter.state !is AsyncImagePainter.State.Error
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(QuestionSpec.ICON_SIZE),
        ) {
            // While the image is still loading the icon is composed but draws nothing. showIcon is
            // true only when painter is non-null, so the !! below holds.
            if (showIcon) {
                OptionIcon(painter = painter!!)
            }
        }
        Spacer(modifier = Modifier.height(QuestionSpec.SPACE_ICON_TO_TEXT))
        // The text box is fixed at three line heights, matching what rememberOptionCardMetrics
        // added to the card height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardMetrics.textAreaHeight),
        ) {
            // Auto-size steps the font down from OPTION_FONT_SIZE toward OPTION_MIN_FONT_SIZE in
            // OPTION_AUTOSIZE_STEP increments until the title fits the box. If it still overflows
            // at the minimum, it is cut with an ellipsis.
            BasicText(
                text = option.title,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = QuestionSpec.OPTION_FONT_SIZE,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterBold,
                    textAlign = TextAlign.Start,
                    lineHeight = QuestionSpec.OPTION_LINE_HEIGHT_EM,
                ),
                overflow = TextOverflow.Ellipsis,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = QuestionSpec.OPTION_MIN_FONT_SIZE,
                    maxFontSize = QuestionSpec.OPTION_FONT_SIZE,
                    stepSize = QuestionSpec.OPTION_AUTOSIZE_STEP,
                ),
            )
        }
    }
}

/**
 * Stateless screen: option taps pass the option key to onOptionClick, and continue and skip go to
 * their own callbacks. isLoading disables the cards, hides skip and is also passed to the continue
 * button.
 */
@Composable
fun QuestionScreen(
    state: QuestionUiState,
    onOptionClick: (String) -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
    continueEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // Computed once here and shared by every card in the grid.
    val cardMetrics = rememberOptionCardMetrics()
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("question_root"),
    ) {
        // Drawn outside the inset padding so it covers the whole screen. FillBounds stretches it
        // without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.question_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // safeDrawing insets keep content clear of system bars and display cutouts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(horizontal = QuestionSpec.CONTENT_PADDING_HORIZONTAL),
        ) {
            val showSkipRow = state.showSkip && !isLoading
            // SkipRow is always composed, so its height is reserved even when hidden and the title
            // does not jump when loading toggles skip.
            SkipRow(show = showSkipRow, text = state.skipText, onSkip = onSkip)
            // An empty title drops both the text and the spacer below it, so the grid moves up
            // under the skip row.
            if (state.title.isNotEmpty()) {
                BasicText(
                    text = state.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("question_title"),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = QuestionSpec.TITLE_FONT_SIZE,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LoraRegular,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = QuestionSpec.TITLE_LINE_HEIGHT,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.FirstLineTop,
                        ),
                    ),
                )
                Spacer(modifier = Modifier.height(QuestionSpec.SPACE_TITLE_TO_GRID))
            }
            // weight(1f) gives the grid whatever height is left after the title, error line and
            // button, so long option lists scroll inside the grid. The bottom content padding
            // leaves a gap after the last row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("question_grid"),
                contentPadding = PaddingValues(bottom = QuestionSpec.SPACE_GRID_TO_CTA),
                verticalArrangement = Arrangement.spacedBy(QuestionSpec.GRID_SPACING_VERTICAL),
                horizontalArrangement = Arrangement.spacedBy(QuestionSpec.GRID_SPACING_HORIZONTAL),
            ) {
                // Items are keyed by option.key, so remembered per-card state such as the painter
                // and border animation follows the option when the list reorders. Compose lazy
                // layouts reject duplicate keys, so keys must be unique.
                items(
                    items = state.options,
                    key = { it.key },
                ) { option ->
                    val isSelected = option.key in state.selected
                    QuestionOptionCard(
                        option = option,
                        isSelected = isSelected,
                        cardMetrics = cardMetrics,
                        enabled = !isLoading,
                        onClick = { onOptionClick(option.key) },
                    )
                }
            }
            // Shown only for a non-null, non-empty message.
            if (!state.errorMessage.isNullOrEmpty()) {
                BasicText(
                    text = state.errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    style = TextStyle(
                        color = SelectionErrorColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = InterRegular,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // An empty continueText omits the button entirely. Its arguments are passed by
            // position, so their order must match OnboardingGradientButton's parameter list.
            if (state.continueText.isNotEmpty()) {
                OnboardingGradientButton(
                    state.continueText,
                    onContinue,
                    Modifier
                        .padding(bottom = QuestionSpec.SPACE_GRID_TO_CTA)
                        .testTag("question_continue"),
                    continueEnabled,
                    isLoading,
                )
            }
        }
    }
}

/**
 * The row always takes SKIP_TOUCH_TARGET in height, and the button sits at its end. The button
 * appears only when show is true and text is non-empty.
 */
@Composable
private fun SkipRow(
    show: Boolean,
    text: String,
    onSkip: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(QuestionSpec.SKIP_TOUCH_TARGET),
        contentAlignment = Alignment.CenterEnd,
    ) {
        if (show && text.isNotEmpty()) {
            // The minimum size keeps the tap area at least SKIP_TOUCH_TARGET square even when the
            // label is short.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = QuestionSpec.SKIP_TOUCH_TARGET, minHeight = QuestionSpec.SKIP_TOUCH_TARGET)
                    .clickable(
                        role = Role.Button,
                        onClick = onSkip,
                    )
                    .testTag("question_skip"),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(
                    text = text,
                    style = TextStyle(
                        color = SkipColor,
                        fontSize = QuestionSpec.SKIP_FONT_SIZE,
                        fontWeight = FontWeight.Normal,
                        fontFamily = InterRegular,
                        letterSpacing = 0.sp,
                        lineHeight = QuestionSpec.SKIP_LINE_HEIGHT,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.FirstLineTop,
                        ),
                    ),
                )
            }
        }
    }
}

/** Card height fits padding, icon, spacing and three lines of option text. */
@Composable
private fun rememberOptionCardMetrics(): OptionCardMetrics {
    val density = LocalDensity.current
    // Keyed on density and font scale, so the metrics are recomputed when either changes, for
    // example when the user changes system font size.
    return remember(density.density, density.fontScale) {
        // Three option lines are converted to dp through the current density, so a larger font
        // scale gives a taller text area. For example, a 20 sp line height gives 60 sp, which is
        // 60 dp at font scale 1.0.
        val textAreaHeight = with(density) {
            (QuestionSpec.OPTION_LINE_HEIGHT * 3).toDp()
        }
        // The sum must match the children of QuestionOptionCard's Column, or content gets clipped
        // or gaps appear. For example, padding of 12 dp, a 32 dp icon, an 8 dp gap and 60 dp of
        // text give 24 + 32 + 8 + 60 = 124 dp.
        val cardHeight = QuestionSpec.CARD_PADDING * 2 +
            QuestionSpec.ICON_SIZE +
            QuestionSpec.SPACE_ICON_TO_TEXT +
            textAreaHeight
        // Both values are returned because the card uses cardHeight and its inner text box uses
        // textAreaHeight.
        OptionCardMetrics(
            cardHeight = cardHeight,
            textAreaHeight = textAreaHeight,
        )
    }
}
