/*
 * Holds the fixed dp and sp sizes and millisecond durations used to lay out the Select Lite or Pro
 * screen, grouped by layout, card, indicator, motion, glow, text and call-to-action. Several
 * values are defined as aliases of others, so changing one base value shifts every value that
 * references it.
 */
package com.milerex.tracker.android.onboarding.mode

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Dimensional spec for the Select Lite or Pro screen. */
internal object SelectLiteOrProSpec {

    // ── Layout ────────────────────────────────────────────────
    val CONTENT_PADDING_HORIZONTAL = 24.dp

    val BACK_MARGIN_TOP = 8.dp
    val BACK_MARGIN_START = 10.dp

    val SPACE_BACK_TO_HEADING = 30.dp
    val HEADING_FONT_SIZE = 32.sp
    val HEADING_LINE_HEIGHT = 40.sp

    val SPACE_HEADING_TO_CARDS = 30.dp
    val SPACE_BETWEEN_CARDS = 22.dp

    // ── Card ──────────────────────────────────────────────────
    val CARD_MIN_HEIGHT = 190.dp
    val CARD_CORNER_RADIUS = 20.dp
    /**
     * Reuses the screen's horizontal content padding (24.dp), so card text lines up with the
     * content edge and follows any change to it.
     */
    val CARD_PADDING_HORIZONTAL = CONTENT_PADDING_HORIZONTAL
    val CARD_PADDING_TOP = 26.dp
    /**
     * Equals the gap between cards (22.dp), so bottom padding and inter-card spacing change
     * together.
     */
    val CARD_PADDING_BOTTOM = SPACE_BETWEEN_CARDS

    val PILL_PADDING_HORIZONTAL = 13.dp
    val PILL_PADDING_VERTICAL = 5.dp
    val PILL_FONT_SIZE = 12.sp
    /**
     * Line height matches the 12.sp font size, leaving no extra leading around the pill text.
     */
    val PILL_LINE_HEIGHT = 12.sp

    val SPACE_PILL_TO_TITLE = 23.dp
    val CARD_TITLE_FONT_SIZE = 26.sp
    val CARD_TITLE_LINE_HEIGHT = 26.sp

    val SPACE_TITLE_TO_DESCRIPTION = 16.dp
    val CARD_DESCRIPTION_FONT_SIZE = 14.sp
    val CARD_DESCRIPTION_LINE_HEIGHT = 14.sp

    // ── Selection indicator ───────────────────────────────────
    val INDICATOR_SIZE = 30.dp
    val INDICATOR_CHECK_SIZE = 15.dp
    val INDICATOR_CHECK_STROKE = 2.5.dp

    // ── Motion ────────────────────────────────────────────────
    const val SELECTION_ANIMATION_MILLIS = 200
    /**
     * Plain Int constants in milliseconds, kept const so they can feed animation specs as
     * compile-time values.
     */
    const val CONTENT_FADE_MILLIS = 200

    // ── Selected card glow ────────────────────────────────────
    val SELECTED_GLOW_ELEVATION = CARD_PADDING_HORIZONTAL

    // ── Card text ─────────────────────────────────────────────
    const val CARD_TEXT_WIDTH_FRACTION = 0.80f

    // ── CTA ───────────────────────────────────────────────────
    val SPACE_CARDS_TO_CTA = SPACE_BETWEEN_CARDS
    /**
     * Resolves through SPACE_CARDS_TO_CTA to SPACE_BETWEEN_CARDS, so both CTA gaps are 22.dp and
     * track the card spacing.
     */
    val SPACE_CTA_TO_BOTTOM = SPACE_CARDS_TO_CTA
}
