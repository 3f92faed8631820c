package com.milerex.tracker.android.dashboard.quotes.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text styles of the quote card: the label, the quote prose, the signature and the
 * "Continue" affordance.
 */
object QuoteType {

    /** Line-height multiplier of the launch quote, in em. */
    const val QuoteLineHeightEm = 1.1f

    /** Small tracked label. Inter 400. */
    val label = TextStyle(
        color = QuoteColors.Label,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,

        fontFamily = InterFamily,
        letterSpacing = 2.2.sp,
        lineHeight = 11.sp,
    )

    /** Multi-line quote prose. Lora 400. */
    val quote = TextStyle(
        color = QuoteColors.QuoteText,
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,

        fontFamily = LoraFamily,
        letterSpacing = 0.sp,
        lineHeight = 33.sp,
    )

    /** Quote style at the given font size; same family as [quote], with a
     *  [QuoteLineHeightEm] line height. */
    fun launchQuote(fontSizeSp: Float): TextStyle = quote.copy(
        fontSize = fontSizeSp.sp,
        lineHeight = QuoteLineHeightEm.em,
    )

    /** Signature handwriting glyphs. Signature family, regular weight, no tracking. */
    val signature = TextStyle(
        color = androidx.compose.ui.graphics.Color.Unspecified, // supplied per-mode by the signature block
        fontSize = 50.sp,
        fontWeight = FontWeight.Normal,

        fontFamily = SignatureFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )

    /** "Continue" affordance. Inter 400, 0 tracking, centred. */
    val continueLabel = TextStyle(
        color = QuoteColors.ContinueText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,

        fontFamily = InterFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.sp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}
