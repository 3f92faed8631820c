/*
 * Compose pieces for a quote screen, styled through the QuoteType, QuoteColors and QuoteDimens
 * theme objects. QuoteBackdrop loads a remote image over a gradient and falls back to a bundled
 * drawable, and BareQuoteBackdrop layers it under a fading mask. AuthorSignature shows a signature
 * image sized to QuoteDimens and switches to gradient-filled author text when the URL is blank or
 * the load fails. The other composables wrap a single Text with the matching theme style.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteValues
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteColors
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteDimens
import com.milerex.tracker.android.dashboard.quotes.ui.theme.QuoteType
import com.milerex.tracker.android.dashboard.quotes.ui.theme.cssLinearGradient
import java.util.Locale

@Composable
fun TapToContinue(label: String, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier,
        style = QuoteType.continueLabel,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun QuoteBackdrop(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // One painter serves as placeholder, error and fallback, so the bundled image shows while
    // loading, after a failed load and when there is no data.
    val fallbackPainter = painterResource(R.drawable.ic_gurudev_daily_quotes_default_bg)
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(QuoteColors.FallbackTop, QuoteColors.FallbackBottom)
                )
            ),
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl.takeIf { it.isNotBlank() })
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
            placeholder = fallbackPainter,
            error = fallbackPainter,
            fallback = fallbackPainter,
        )
    }
}

@Composable
fun BareQuoteBackdrop(imageUrl: String, modifier: Modifier = Modifier) {
    // Fades the lower part of the image into the solid backing colour
    val backdropMask = remember {
        // On a 1000 px tall box the image shows unchanged down to 500 px, blends into the backing
        // colour until 720 px, and is fully covered below that.
        Brush.verticalGradient(
            0.00f to Color.Transparent,
            0.50f to Color.Transparent,
            0.72f to QuoteColors.BareBacking,
            1.00f to QuoteColors.BareBacking,
        )
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(QuoteColors.BareBacking),
    ) {
        QuoteBackdrop(
            imageUrl = imageUrl,
        )
        // The mask comes after QuoteBackdrop in the Box, so it draws on top of the image;
        // reversing the order would hide the fade.
        Box(Modifier.fillMaxSize().background(backdropMask))
    }
}

@Composable
fun QuoteLabel(text: String, modifier: Modifier = Modifier) {
    // Locale.ROOT keeps the uppercase result the same on every device locale, so a Turkish locale
    // cannot turn "i" into a dotted capital.
    Text(text = text.uppercase(Locale.ROOT), modifier = modifier, style = QuoteType.label)
}

@Composable
fun AuthorSignature(
    author: String,
    modifier: Modifier = Modifier,
    signatureUrl: String = "",
) {
    // With no URL nothing is loaded and the author text is shown at once.
    if (signatureUrl.isBlank()) {
        SignatureFallback(author, modifier)
        return
    }
    val density = LocalDensity.current
    // The dp sizes are turned into pixels so the image is decoded at the size it is drawn, and
    // they are recomputed only when density changes.
    val width = remember(density) { with(density) { QuoteDimens.SignatureWidth.roundToPx() } }
    val height = remember(density) { with(density) { QuoteDimens.SignatureHeight.roundToPx() } }
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(signatureUrl)
            .size(width.coerceAtLeast(1), height.coerceAtLeast(1))
            .build(),
    )
    // Painter state is observable, so when a load ends in Error this recomposes into the text
    // fallback; while loading, the Image still takes the signature's space.
    if (painter.state is AsyncImagePainter.State.Error) {
        SignatureFallback(author, modifier)
        return
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .width(QuoteDimens.SignatureWidth)
            .height(QuoteDimens.SignatureHeight)
            .testTag("daily_quote_signature_image"),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun SignatureFallback(text: String, modifier: Modifier = Modifier) {
    // A blank author draws nothing, so a blank URL together with a blank author leaves no
    // signature at all.
    if (text.isBlank()) return
    val brush = remember {
        cssLinearGradient(
            angleDegrees = 245.34f,
            colors = listOf(QuoteColors.SignaturePeach, QuoteColors.SignatureViolet),
            stops = listOf(0.4701f, 0.7918f),
        )
    }
    Text(
        text = text,
        modifier = modifier.testTag("daily_quote_signature_fallback"),
        style = QuoteType.signature.merge(TextStyle(brush = brush)),
    )
}

@Composable
fun QuoteBody(quote: String, size: Float, modifier: Modifier = Modifier) {
    // The wrapped text is rebuilt only when the quote string changes.
    val text = remember(quote) { LaunchQuoteValues.curlyQuoted(quote) }
    // When curlyQuoted returns an empty string, no Text is emitted.
    if (text.isEmpty()) return
    Text(text = text, modifier = modifier, style = QuoteType.launchQuote(size))
}
