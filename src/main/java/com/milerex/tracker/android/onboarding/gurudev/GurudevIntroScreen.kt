/*
 * Draws an onboarding intro screen: a full-screen background picture, a dark gradient scrim along
 * the bottom and a gradient card anchored above the navigation bar. All of the card's text comes
 * from GurudevIntroUiState, and the card's button is wired to onGetStarted. GurudevIntroScreen
 * layers the picture, scrim and card and works out the card's bottom margin. IntroCard stacks the
 * text lines and the button, and GurudevScriptTitle sizes its script line from the card's width.
 * Sizes and spacing come from GurudevIntroSpec, and no state is held between compositions.
 */
package com.milerex.tracker.android.onboarding.gurudev

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.components.OnboardingGradientButton

/**
 * Passed to fillMaxHeight, so the scrim covers the bottom 28% of the screen's height.
 */
private const val BOTTOM_SCRIM_HEIGHT_FRACTION = 0.28f

/**
 * With no start or end given, linearGradient runs from the top-left corner to the bottom-right
 * corner of the card.
 */
private val CardBrush = Brush.linearGradient(listOf(Color(0xFF460098), Color(0xFF12092C)))

/**
 * Set as the title's TextStyle brush, so the gradient paints the glyphs themselves, running from
 * left to right.
 */
private val GurudevTextBrush = Brush.horizontalGradient(listOf(Color(0xFF9A4AFB), Color(0xFFFFA8A3)))

/**
 * Goes from transparent at the top of the scrim to opaque at the bottom, so the picture fades into
 * the dark area behind the card.
 */
private val BottomScrimBrush = Brush.verticalGradient(listOf(Color.Transparent, Color(0xFF130B2C)))

/**
 * A TextStyle picks between these two files by its fontWeight. The styles below set no weight for
 * Lora text, which means Normal.
 */
private val LoraFamily = FontFamily(
    Font(R.font.lora_regular, FontWeight.Normal),
    Font(R.font.lora_semi_bold, FontWeight.SemiBold),
)

/**
 * Holds a single font, used only by GurudevScriptTitle.
 */
private val ScriptFamily = FontFamily(Font(R.font.authentic_signature))

private val InterRegular = FontFamily(Font(R.font.inter_regular))

@Composable
fun GurudevIntroScreen(
    uiState: GurudevIntroUiState,
    onBack: () -> Unit,
    onGetStarted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onBack is not used by this screen.
    Box(modifier = modifier.fillMaxSize().testTag("gurudev_intro_root")) {
        // Crop fills the whole screen and keeps the picture's aspect ratio, and TopCenter keeps
        // the top edge visible while the sides and bottom are trimmed.
        Image(
            painter = painterResource(R.drawable.bg_gurudev_intro),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
        // Bottom scrim behind the card.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(BOTTOM_SCRIM_HEIGHT_FRACTION)
                .background(BottomScrimBrush)
        )

        // Keep the card clear of the navigation bar, but never closer to the
        // bottom than CARD_BOTTOM_GAP.
        val navBarBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Example: with a 48.dp navigation bar the gap is 48.dp plus
        // CARD_BOTTOM_GAP_ABOVE_NAV_BAR, unless CARD_BOTTOM_GAP is larger. With no bar inset the
        // gap is simply the larger of CARD_BOTTOM_GAP and CARD_BOTTOM_GAP_ABOVE_NAV_BAR.
        val bottomGap =
            maxOf(GurudevIntroSpec.CARD_BOTTOM_GAP, navBarBottom + GurudevIntroSpec.CARD_BOTTOM_GAP_ABOVE_NAV_BAR)

        // This padding comes before IntroCard's own fillMaxWidth, clip and background, so the side
        // and bottom margins stay outside the rounded card.
        IntroCard(
            state = uiState,
            onGetStarted = onGetStarted,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = GurudevIntroSpec.CARD_SIDE_MARGIN, end = GurudevIntroSpec.CARD_SIDE_MARGIN, bottom = bottomGap),
        )
    }
}

@Composable
private fun GurudevScriptTitle(gurudev: String, modifier: Modifier = Modifier) {
    // The offset moves where the title is drawn but not the space it takes in the Column, so the
    // spacer below is measured from the unshifted position. maxWidth is the width left inside the
    // card's padding.
    BoxWithConstraints(modifier = modifier.offset(y = GurudevIntroSpec.GURUDEV_OVERLAP).fillMaxWidth()) {
        val density = LocalDensity.current
        // The script font size follows the available width.
        val titleSize = maxWidth * 0.294f
        val measuredDensity = density.density
        // Rebuilt only when the width-derived size or the screen density changes.
        val style = remember(titleSize, measuredDensity) {
            // Dp.toSp divides by the user's font scale, so the drawn size tracks the width rather
            // than the font-size setting.
            val fontSize = with(density) { titleSize.toSp() }
            // The line height equals the font size, and Fixed mode with Center alignment and no
            // trim keeps the glyphs centred in that one line.
            TextStyle(
                brush = GurudevTextBrush,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = ScriptFamily,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = fontSize,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                    mode = LineHeightStyle.Mode.Fixed,
                ),
            )
        }
        // The title is centred in a fixed-height box and may overflow it vertically.
        Box(
            modifier = Modifier.fillMaxWidth().height(GurudevIntroSpec.GURUDEV_BOX_HEIGHT),
            contentAlignment = Alignment.Center,
        ) {
            // unbounded = true lets the text measure taller than the box around it while still
            // being centred on it, and maxLines keeps it to a single line.
            BasicText(
                text = gurudev,
                modifier = Modifier.wrapContentHeight(align = Alignment.CenterVertically, unbounded = true),
                style = style,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun IntroCard(
    state: GurudevIntroUiState,
    onGetStarted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A short local alias, used for most of the spec values below.
    val spec = GurudevIntroSpec
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(GurudevIntroSpec.CARD_CORNER_RADIUS))
            .background(CardBrush)
            .padding(
                start = GurudevIntroSpec.CARD_PADDING_HORIZONTAL,
                top = GurudevIntroSpec.CARD_PADDING_TOP,
                end = GurudevIntroSpec.CARD_PADDING_HORIZONTAL,
                bottom = GurudevIntroSpec.CARD_PADDING_BOTTOM,
            )
            .testTag("gurudev_intro_card"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BasicText(
            text = state.meditate,
            style =
            TextStyle(
                color = Color.White,
                fontSize = spec.HEADING_FONT_SIZE,
                fontFamily = LoraFamily,
                textAlign = TextAlign.Center,
                lineHeight = spec.HEADING_LINE_HEIGHT,
            ),
        )
        // The offset shifts only the drawing, so the title below is still placed from this line's
        // unshifted bounds.
        BasicText(
            text = state.with,
            modifier = Modifier.offset(y = spec.WITH_NUDGE_UP),
            style =
            TextStyle(
                color = Color.White.copy(alpha = 0.7f),
                fontSize = spec.WITH_FONT_SIZE,
                fontFamily = LoraFamily,
                textAlign = TextAlign.Center,
                lineHeight = spec.WITH_LINE_HEIGHT,
            ),
        )
        // Called with its default modifier, so it takes the full card width inside the padding.
        GurudevScriptTitle(state.gurudev)
        Spacer(Modifier.height(spec.SPACE_SCRIPT_TO_DESCRIPTION))
        BasicText(
            text = state.description,
            modifier = Modifier.padding(horizontal = spec.DESCRIPTION_PADDING_HORIZONTAL),
            style =
            TextStyle(
                color = Color.White,
                fontSize = spec.DESCRIPTION_FONT_SIZE,
                fontFamily = InterRegular,
                textAlign = TextAlign.Center,
                lineHeight = spec.DESCRIPTION_LINE_HEIGHT,
            ),
        )
        Spacer(Modifier.height(spec.SPACE_DESCRIPTION_TO_BUTTON))
        // The test tag lets UI tests find and click the button, and its label comes from the UI
        // state.
        OnboardingGradientButton(
            label = state.getStarted,
            onClick = onGetStarted,
            modifier = Modifier.testTag("gurudev_intro_get_started"),
        )
    }
}
