package com.milerex.tracker.android.dashboard.quotes.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Quote-card colour tokens.
 *
 * Hex values are written as AARRGGBB literals into [Color] (e.g. `0xFF7C4DFF`), so the
 * alpha byte is explicit.
 */
object QuoteColors {

    // ── Card gradient ─────────────────────────────────────────────────────────

    /** Card gradient angle in CSS degrees. */
    const val CardGradientAngle = 138.35f

    /** Card gradient violet stop position. */
    const val CardGradientVioletStop = 0.0957f

    /** Card gradient ink stop position. */
    const val CardGradientInkStop = 0.6684f

    /** Card gradient start. `#460098` at ~90% alpha. */
    val CardGradientViolet = Color(0xE6460098)

    /** Card gradient end. `#12092c` at ~90% alpha. */
    val CardGradientInk = Color(0xE612092C)

    // ── Per-element text colours ──────────────────────────────────────────────

    /** Small label. `#d5afff`. */
    val Label = Color(0xFFD5AFFF)

    /** Quote body. `#fff`. */
    val QuoteText = Color(0xFFFFFFFF)

    /** "Continue" affordance (white, 0.80 alpha). */
    val ContinueText = Color(0xCCFFFFFF)

    // ── Signature gradient ────────────────────────────────────────────────────

    /** Signature gradient angle in CSS degrees. */
    const val SignatureAngle = 245.34f

    /** Signature peach stop position. */
    const val SignaturePeachStop = 0.4701f

    /** Signature violet stop position. */
    const val SignatureVioletStop = 0.7918f

    /** Signature peach. `#ffa8a3`. */
    val SignaturePeach = Color(0xFFFFA8A3)

    /** Signature violet. `#9a4afb`. */
    val SignatureViolet = Color(0xFF9A4AFB)

    // ── Bare-mode backing ─────────────────────────────────────────────────────

    /** Bare backing colour. `#1b1037`. */
    val BareBacking = Color(0xFF1B1037)

    // ── Fallback gradient stops ───────────────────────────────────────────────

    /** Fallback gradient top stop. `#2a0b5e`. */
    val FallbackTop = Color(0xFF2A0B5E)

    /** Fallback gradient bottom stop. `#5c2e9e`. */
    val FallbackBottom = Color(0xFF5C2E9E)
}
