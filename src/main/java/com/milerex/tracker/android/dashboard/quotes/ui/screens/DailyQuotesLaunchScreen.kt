/*
 * Renders the daily-quote launch screen. The quote sits over a backdrop, either bare at the bottom
 * or inside a gradient card, and the whole screen is one tap target that calls onContinue. Only a
 * Content state yields a quote; any other state draws just the backdrop and taps do nothing. In
 * card mode, rememberFittedQuoteFontSize measures the label, signature and continue text with a
 * TextMeasurer and asks LaunchQuoteFit how much height is left for the quote. It then fits a font
 * size by measuring the curly-quoted text at candidate sizes. QuoteContentStack lays out the same
 * stack in both modes.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteFit
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteValues
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuoteUiModel
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuotesUiState
import com.milerex.tracker.android.dashboard.quotes.ui.components.AuthorSignature
import com.milerex.tracker.android.dashboard.quotes.ui.components.BareQuoteBackdrop
import com.milerex.tracker.android.dashboard.quotes.ui.components.QuoteBackdrop
import com.milerex.tracker.android.dashboard.quotes.ui.components.QuoteBody
import com.milerex.tracker.android.dashboard.quotes.ui.components.QuoteLabel
import com.milerex.tracker.android.dashboard.quotes.ui.components.TapToContinue
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteColors
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteDimens
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteType
import com.milerex.tracker.android.dashboard.quotes.ui.theme.cssLinearGradient
import java.util.Locale

private val PreviewQuote = DailyQuoteUiModel(
    "TODAY'S QUOTE",
    "The present moment is inevitable. Accept it, and you are free.",
    "Gurudev",
    "Tap to continue \u2192",
    "",
)

/**
 * Launch screen showing the daily quote over its backdrop, either bare at the bottom
 * of the screen or inside a gradient card.
 */
@Composable
fun DailyQuotesLaunchScreen(
    state: DailyQuotesUiState,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source is kept across recompositions; with indication set to null the
    // tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // This is null for every state other than Content, and that null decides both whether the
    // screen is clickable and whether any text is drawn.
    val quote = (state as? DailyQuotesUiState.Content)?.quote

    // BoxWithConstraints exposes maxWidth and maxHeight, which card mode needs to fit the quote's
    // font size to the screen.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .testTag("daily_quote_root")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = quote != null,
                onClick = onContinue,
            ),
    ) {
        // The bare backdrop is used only when there is a quote with hideBox set; a missing quote
        // falls back to QuoteBackdrop with an empty image URL.
        if (quote != null && quote.hideBox) {
            BareQuoteBackdrop(imageUrl = quote.imageUrl)
        } else {
            QuoteBackdrop(imageUrl = quote?.imageUrl.orEmpty())
        }

        // Returning after the backdrop means loading or other states show the backdrop alone,
        // matching the click being disabled.
        if (quote == null) return@BoxWithConstraints

        // Safe-drawing insets keep the text clear of system bars and cutouts in both layouts.
        val contentModifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)

        // Bare mode uses the preferred font size unfitted; if the text is too tall, the scrolling
        // inner column in QuoteContentStack absorbs the overflow.
        if (quote.hideBox) {
            QuoteContentStack(
                quote = quote,
                quoteFontSizeSp = quote.quoteFontSizeSp,
                quoteToSignatureSpace = QuoteDimens.QuoteToSignatureBare,
                modifier = contentModifier
                    .padding(
                        start = QuoteDimens.BareContentHorizontal,
                        end = QuoteDimens.BareContentHorizontal,
                        bottom = QuoteDimens.BareContentBottom,
                    )
                    .testTag("daily_quote_bare"),
                verticalArrangement = Arrangement.Bottom,
            )
        } else {
            // Re-fitted whenever the quote, the available size or the density changes, for example
            // on rotation.
            val quoteFontSizeSp = rememberFittedQuoteFontSize(
                quote = quote,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
            )
            // Keyless remember is enough here because the angle, colors and stops are all
            // constants, so the brush is built once.
            val cardGradient = remember {
                cssLinearGradient(
                    138.35f,
                    listOf(QuoteColors.CardGradientViolet, QuoteColors.CardGradientInk),
                    listOf(0.0957f, 0.6684f),
                )
            }
            // The full-size Box lets the card be aligned to the bottom centre of the inset area.
            Box(modifier = contentModifier) {
                // Modifier order matters. The first padding is an outer margin applied before
                // clipping, so it stays transparent. The background follows the clip, so the
                // gradient has rounded corners. The last padding comes after the background, so it
                // is inner spacing inside the card. widthIn after fillMaxWidth caps the card on
                // wide screens.
                QuoteContentStack(
                    quote = quote,
                    quoteFontSizeSp = quoteFontSizeSp,
                    quoteToSignatureSpace = QuoteDimens.QuoteToSignatureBoxed,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .widthIn(max = QuoteDimens.CardMaxWidth)
                        .padding(
                            start = QuoteDimens.CardMarginHorizontal,
                            end = QuoteDimens.CardMarginHorizontal,
                            bottom = QuoteDimens.CardMarginBottom,
                        )
                        .clip(RoundedCornerShape(QuoteDimens.CardCorner))
                        .background(cardGradient)
                        .padding(
                            start = QuoteDimens.CardPaddingHorizontal,
                            top = QuoteDimens.CardPaddingTop,
                            end = QuoteDimens.CardPaddingHorizontal,
                            bottom = QuoteDimens.CardPaddingBottom,
                        )
                        .testTag("daily_quote_card"),
                )
            }
        }
    }
}

/**
 * Stacks the label and quote, then the optional signature and continue text. Each spacer is
 * emitted only together with the element below it, so an absent part leaves no gap.
 */
@Composable
private fun QuoteContentStack(
    quote: DailyQuoteUiModel,
    quoteFontSizeSp: Float,
    quoteToSignatureSpace: Dp,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    // Bare mode passes Arrangement.Bottom so the stack hugs the bottom padding; card mode keeps
    // Top because the card itself is bottom-aligned.
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
    ) {
        // Label and quote scroll when they don't fit above the signature.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // The label and its spacer appear together, so hiding the label also removes the
            // LabelToQuote gap.
            if (quote.hasLabel) {
                QuoteLabel(quote.labelText, Modifier.testTag("daily_quote_label"))
                Spacer(Modifier.height(QuoteDimens.LabelToQuote))
            }

            QuoteBody(
                quote = quote.quoteText,
                size = quoteFontSizeSp,
                modifier = Modifier.testTag("daily_quote_quote"),
            )
        }

        if (quote.hasSignature) {
            Spacer(Modifier.height(quoteToSignatureSpace))
            AuthorSignature(
                author = quote.authorText,
                signatureUrl = quote.gurudevUrl,
            )
        }

        // The continue text always takes SignatureToContinue spacing, even when no signature
        // precedes it.
        if (quote.hasContinueText) {
            Spacer(Modifier.height(QuoteDimens.SignatureToContinue))
            TapToContinue(
                quote.continueLabel,
                Modifier
                    .fillMaxWidth()
                    .testTag("daily_quote_continue"),
            )
        }
    }
}

/**
 * Returns a font size in sp for the quote so that card mode can fit the label, quote, signature
 * and continue text into the card's allowed height.
 */
@Composable
private fun rememberFittedQuoteFontSize(
    quote: DailyQuoteUiModel,
    maxWidth: Dp,
    maxHeight: Dp,
): Float {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // All inputs that affect measurement are keys, so the measuring work runs again only when one
    // of them changes.
    return remember(quote, maxWidth, maxHeight, density, textMeasurer) {
        // Height in dp the card may take, derived by LaunchQuoteFit from the screen height and the
        // quote's visibleImageTopDp.
        val boxHeightDp = LaunchQuoteFit.availableBoxHeight(maxHeight.value, quote.visibleImageTopDp)
        // Only maxWidth is bounded, so each measurement returns the full wrapped height. The width
        // is the card's inner content width in pixels, kept at least 1 so wrapping always has a
        // positive width.
        val constraints = Constraints(
            maxWidth = with(density) {
                LaunchQuoteFit.cardContentWidth(maxWidth.value).dp.roundToPx()
            }.coerceAtLeast(1),
        )

        // The label is measured as uppercase using Locale.ROOT, so its measured height does not
        // vary with the device locale.
        val labelH = if (quote.hasLabel) {
            measureQuoteHeightDp(
                textMeasurer = textMeasurer,
                constraints = constraints,
                density = density,
                text = quote.labelText.uppercase(Locale.ROOT),
                textStyle = QuoteType.label,
            )
        } else {
            0f
        }

        // A photo signature has a fixed height; a text signature is measured.
        val authorH = if (quote.hasSignature) {
            // A non-blank signature URL means an image signature, which has a fixed dp height and
            // needs no text measurement.
            if (quote.gurudevUrl.isNotBlank()) {
                QuoteDimens.SignatureHeight.value
            } else {
                measureQuoteHeightDp(
                    textMeasurer = textMeasurer,
                    constraints = constraints,
                    density = density,
                    text = quote.authorText,
                    textStyle = QuoteType.signature,
                )
            }
        } else {
            0f
        }

        val continueH = if (quote.hasContinueText) {
            measureQuoteHeightDp(
                textMeasurer = textMeasurer,
                constraints = constraints,
                density = density,
                text = quote.continueLabel,
                textStyle = QuoteType.continueLabel,
            )
        } else {
            0f
        }

        // The combined height of everything except the quote, given the measured heights plus
        // flags for which optional parts are shown.
        val fixedH = LaunchQuoteFit.fixedHeight(
            labelHeightDp = labelH,
            signatureHeightDp = authorH,
            continueHeightDp = continueH,
            hasSignature = quote.hasSignature,
            hasContinueText = quote.hasContinueText,
        )

        val availableQuoteHeight = LaunchQuoteFit.availableQuoteHeight(
            availableBoxHeightDp = boxHeightDp,
            fixedHeightDp = fixedH,
        )

        // Built once outside the lambda, so every candidate size measures the same curly-quoted
        // string.
        val quotedText = LaunchQuoteValues.curlyQuoted(quote.quoteText)
        // fitFontSize receives the preferred and minimum sizes and the height budget, and calls
        // the lambda with each candidate size it wants measured.
        LaunchQuoteFit.fitFontSize(
            preferredSp = quote.quoteFontSizeSp,
            minSp = quote.minQuoteFontSizeSp,
            availableHeightDp = availableQuoteHeight,
        ) { fontSizeSp ->
            measureQuoteHeightDp(
                textMeasurer = textMeasurer,
                constraints = constraints,
                density = density,
                text = quotedText,
                textStyle = QuoteType.launchQuote(fontSizeSp),
            )
        }
    }
}

/**
 * Measures wrapped text height and converts it from pixels to dp; for example, 96 px at density 3
 * gives 32 dp. Empty text returns 0 without calling the measurer.
 */
private fun measureQuoteHeightDp(
    textMeasurer: TextMeasurer,
    constraints: Constraints,
    density: Density,
    text: String,
    textStyle: TextStyle,
): Float {
    if (text.isEmpty()) return 0f
    return with(density) {
        textMeasurer.measure(
            text = text,
            style = textStyle,
            constraints = constraints,
        ).size.height.toDp().value
    }
}
