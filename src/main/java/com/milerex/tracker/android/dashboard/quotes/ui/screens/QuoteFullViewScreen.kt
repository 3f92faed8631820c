/*
 * Draws a full-screen quote view: a backdrop image, a column at the bottom holding the quote, an
 * optional author line and an optional share action, and a close button pinned to the top end. The
 * quote is auto-sized inside a box capped at half the screen height, and it becomes scrollable
 * once layout reports that it still overflows. Two layout callbacks write state back into
 * composition. The column reports how much of the screen lies above it, and the author line
 * reports its bottom edge in root pixels; both values feed the scrim values computed at the top.
 * Close and share only call the caller's callbacks.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel
import com.milerex.tracker.android.dashboard.quotes.ui.components.QuoteBackdrop
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteType

import kotlin.math.abs
import kotlin.math.min

/**
 * Scrim and layout tuning values. The fractions are parts of the box height; the position epsilon
 * is in pixels.
 */
private const val ScrimTransparentUntil = 0.42f
private const val ScrimMidPosition = 0.44827586f
private const val ScrimFadeLead = 0.1f
private const val ScrimPositionEpsilonPx = 8
private const val ScrimFractionEpsilon = 0.01f
private const val TextMaxHeightFraction = 0.5f

private val PageMargin = 26.dp
private val TextInset = 14.dp
private val CloseSize = 36.dp
private val CloseGlyphSize = 16.dp
private val CloseInset = 16.dp
private val CloseTopGap = 12.dp
private val ShareIconSize = 22.dp

private val LoraRegular = FontFamily(
    Font(R.font.lora_regular, FontWeight.Normal),
)

/**
 * Line height is given in em, so it scales with whatever font size the auto-sizer picks.
 */
private val QuoteStyle = QuoteType.quote.copy(lineHeight = 1.1f.em)
private val AuthorStyle = TextStyle(
    color = Color.White,
    fontFamily = LoraRegular,
    fontWeight = FontWeight.Normal,
    fontSize = 23.sp,
    letterSpacing = 0.sp,
    lineHeight = 26.sp,
)

/**
 * The quote font shrinks from the theme size down to 16sp in 0.5sp steps until it fits.
 */
private val ContentVerticalPadding = 24.dp
private val QuoteMinFontSize = 16.sp
private val QuoteAutoSizeStep = 0.5.sp

@Composable
fun QuoteFullViewScreen(
    quote: QuoteFullViewUiModel,
    isLiteUser: Boolean,
    onClose: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints gives the height both in dp (maxHeight) and in pixels
    // (constraints.maxHeight); both are used below.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .testTag("quote_full_view_root"),
    ) {
        // The quote box may take at most half the screen; on an 800dp-tall box the cap is 400dp.
        val textMaxHeight = maxHeight * TextMaxHeightFraction
        // The backdrop is the first child, so the column and the close button draw over it.
        QuoteBackdrop(quote.imageUrl, contentScale = ContentScale.Fit)
        // Part of the screen height left free above the content column.
        var contentTopFraction by remember { mutableStateOf(1f) }
        // The fully clear region ends 0.1 above the content top, capped at 0.42 and floored at 0.
        // If the content takes 70% of the height, this gives 0.3 - 0.1 = 0.2. If the content takes
        // less than 48%, the 0.42 cap holds.
        val scrimTransparentUntil = min(ScrimTransparentUntil, contentTopFraction - ScrimFadeLead)
            .coerceIn(0f, ScrimTransparentUntil)
        // The midpoint sits about 44.8% of the way from the clear edge to the bottom. At 0.42 it
        // is 0.58 × 0.448 + 0.42 ≈ 0.68; at 0.2 it is about 0.56.
        val scrimMidPosition = (1f - scrimTransparentUntil) * ScrimMidPosition + scrimTransparentUntil
        // Bottom edge of the author line in root coordinates.
        var textReleaseEndPx by remember { mutableStateOf(0) }
        QuoteScrimStops.releaseEndFraction(
            QuoteScrimStops.peakAtTextBottom(textReleaseEndPx, constraints.maxHeight, scrimMidPosition),
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeGestures)
                .padding(horizontal = PageMargin, vertical = ContentVerticalPadding)
                .onGloballyPositioned { coordinates ->
                    val boxHeightPx = constraints.maxHeight
                    // Skips the callback while the height is zero, so the division below never
                    // divides by zero.
                    if (boxHeightPx > 0) {
                        // The size is read after the insets and padding, so it is the content's
                        // own height. A 300px column in a 1000px box gives 0.7.
                        val targetFraction = 1f - coordinates.size.height.toFloat() / boxHeightPx
                        // Writes only on a change of more than 0.01, so tiny layout jitter does
                        // not trigger a recompose on every pass.
                        if (abs(targetFraction - contentTopFraction) > ScrimFractionEpsilon) {
                            contentTopFraction = targetFraction
                        }
                    }
                },
        ) {
            // The scroll state is remembered unconditionally, so the scroll position survives
            // while the scroll modifier is added.
            val quoteScrollState = rememberScrollState()
            // Becomes true once the auto-sized quote still overflows its height cap.
            var isTextOverflowing by remember(quote.quoteText) { mutableStateOf(false) }

            // A blank quote skips the whole box, so no overflow is tracked.
            if (quote.quoteText.isNotBlank()) {
                // The scroll modifier is applied only after overflow is seen; until then the box
                // just clips at the height cap.
                Box(
                    modifier = Modifier
                        .heightIn(max = textMaxHeight)
                        .then(if (isTextOverflowing) Modifier.verticalScroll(quoteScrollState) else Modifier)
                        .padding(horizontal = TextInset),
                ) {
                    BasicText(
                        text = "\u201c${quote.quoteText}\u201d",
                        modifier = Modifier.testTag("quote_full_view_quote"),
                        style = QuoteStyle,
                        onTextLayout = { layout ->
                            if (!isTextOverflowing && layout.hasVisualOverflow) {
                                isTextOverflowing = true
                            }
                        },
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = QuoteMinFontSize,
                            maxFontSize = QuoteType.quote.fontSize,
                            stepSize = QuoteAutoSizeStep,
                        ),
                    )
                }
            }

            // The 20dp gap is added only with the author line, so a missing author leaves no
            // space.
            if (quote.authorText.isNotBlank()) {
                Spacer(Modifier.height(20.dp))
                Text(
                    text = "~ ${quote.authorText}",
                    style = AuthorStyle,
                    modifier = Modifier
                        .padding(horizontal = TextInset)
                        .onGloballyPositioned { coordinates ->
                            val next = (coordinates.positionInRoot().y + coordinates.size.height).toInt()
                            // Writes only when the bottom edge moves more than 8px, so this
                            // position callback does not keep updating state for small shifts.
                            if (abs(next - textReleaseEndPx) > ScrimPositionEpsilonPx) {
                                textReleaseEndPx = next
                            }
                        }
                        .testTag("quote_full_view_author"),
                )
            }

            // This gap is always present, even when the row below is empty.
            Spacer(Modifier.height(28.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Share appears only when the model enables it; lite users see it dimmed and
                // cannot tap it.
                if (quote.isShareEnabled) {
                    ShareAction(
                        label = quote.shareLabel,
                        enabled = !isLiteUser,
                        onClick = onShare,
                    )
                }
            }
        }

        // The close button is declared last, so it draws above the content column.
        CloseButton(
            onClose = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.safeGestures)
                .padding(top = CloseTopGap, end = CloseInset),
        )
    }
}

/**
 * A tappable icon with a label under it, with no ripple and at half opacity when disabled.
 */
@Composable
private fun ShareAction(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A dedicated interaction source, paired with indication = null, leaves press feedback to
    // nothing but the click itself.
    val interactionSource = remember { MutableInteractionSource() }
    // Alpha and clickable are both applied, so a disabled action looks faded and ignores taps.
    Column(
        modifier = Modifier
            .clip(CircleShape)
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("quote_full_view_share"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_lite_share_quote),
            contentDescription = null,
            modifier = Modifier.size(ShareIconSize),
            colorFilter = ColorFilter.tint(Color.White),
        )
        Spacer(Modifier.height(4.dp))
        // Only the font family comes from the continueLabel style; size and weight are set here.
        Text(
            text = label,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = QuoteType.continueLabel.fontFamily,
        )
    }
}

/**
 * The caller's modifier goes first, so its alignment and insets apply outside the fixed 36dp
 * circle.
 */
@Composable
private fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A light gray circle at 92% opacity with a dark glyph centered on it.
    Box(
        modifier = modifier
            .size(CloseSize)
            .clip(CircleShape)
            .background(Color(0xFFD9D9D9).copy(alpha = 0.92f))
            .clickable(onClick = onClose)
            .testTag("quote_full_view_close"),
        contentAlignment = Alignment.Center,
    ) {
        // "Close" is the only content description on this screen; the share icon has none.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier.size(CloseGlyphSize),
            colorFilter = ColorFilter.tint(Color(0xFF1C1B1F)),
        )
    }
}

/**
 * A sample model built from positional arguments: a quote, an author, three empty strings, "Share"
 * and true. Each value fills whichever QuoteFullViewUiModel parameter holds that position.
 */
private val PreviewQuote = QuoteFullViewUiModel(
    "When the heart speaks and the heart listens, harmony is produced.",
    "Gurudev",
    "",
    "",
    "",
    "Share",
    true,
)
