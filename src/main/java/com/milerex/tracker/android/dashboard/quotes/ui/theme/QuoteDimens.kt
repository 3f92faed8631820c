package com.milerex.tracker.android.dashboard.quotes.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Geometric dimensions of the quote card and the bare-mode layout, in dp.
 */
object QuoteDimens {

    // ── Backdrop fade ──────────────────────────────────────────────────────────

    /** Bare-mode backing-gradient fade start, as a fraction of the height. */
    const val BareFadeStart = 0.50f

    /** Bare-mode backing-gradient fade end, as a fraction of the height. */
    const val BareFadeEnd = 0.72f

    // ── Hero card geometry ─────────────────────────────────────────────────────

    /** Horizontal page inset of the hero card. */
    val CardMarginHorizontal = 14.dp

    /** Bottom offset of the hero card. */
    val CardMarginBottom = 26.dp

    /** Card corner radius. */
    val CardCorner = 20.dp

    /** Symmetric horizontal padding of the card body. */
    val CardPaddingHorizontal = 26.dp

    /** Top padding of the card body. */
    val CardPaddingTop = 35.dp

    /** Bottom padding of the card body. */
    val CardPaddingBottom = 25.dp

    /** Maximum card width. */
    val CardMaxWidth = 560.dp

    // ── Bare content insets & logo ─────────────────────────────────────────────

    /** Left inset (== right inset) of the bare-mode content column. Also the logo square size. */
    val BareContentHorizontal = 40.dp

    /** Bottom inset of the bare-mode content column. */
    val BareContentBottom = 76.dp

    /** Logo square size — shares the bare horizontal inset. */
    val LogoSize = BareContentHorizontal

    // ── Vertical rhythm ────────────────────────────────────────────────────────

    /** Boxed: label → quote. */
    val LabelToQuote = 16.dp

    /** Boxed: quote → signature. */
    val QuoteToSignatureBoxed = 29.dp

    /** Bare: quote → signature. */
    val QuoteToSignatureBare = 41.dp

    /** Signature → Continue in both modes. */
    val SignatureToContinue = 33.dp

    // ── Signature mark ─────────────────────────────────────────────────────────

    /** Reserved signature width. */
    val SignatureWidth = 122.dp

    /** Width-to-height ratio of the reserved signature box. */
    const val SignatureAspectRatio = 2.80f

    /** Reserved signature height, derived from [SignatureWidth]. */
    val SignatureHeight = SignatureWidth / SignatureAspectRatio
}
