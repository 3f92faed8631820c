package com.milerex.tracker.android.onboarding.gurudev

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Layout and typography constants for the Gurudev intro screen.
 */
object GurudevIntroSpec {
    // Outer card frame.
    val CARD_SIDE_MARGIN = 13.dp
    val CARD_CORNER_RADIUS = 20.dp
    val CARD_BOTTOM_GAP = 51.dp
    val CARD_BOTTOM_GAP_ABOVE_NAV_BAR = 12.dp

    // Inner padding.
    val CARD_PADDING_TOP = 52.dp
    val CARD_PADDING_BOTTOM = 17.dp
    /**
     * Tied to the side margin, so changing one changes both.
     */
    val CARD_PADDING_HORIZONTAL = CARD_SIDE_MARGIN
    val DESCRIPTION_PADDING_HORIZONTAL = 8.dp

    // Description copy.
    val DESCRIPTION_FONT_SIZE = 16.sp
    val DESCRIPTION_LINE_HEIGHT = 19.sp

    // Font size of the Gurudev line as a fraction of the available width.
    const val GURUDEV_FONT_SIZE_FRACTION_OF_WIDTH = 0.294f
    val GURUDEV_BOX_HEIGHT = 61.dp
    /**
     * Negative spacing pulls the Gurudev box 20dp up so it overlaps the heading line above it.
     */
    val GURUDEV_OVERLAP = (-20).dp

    // Heading script.
    val HEADING_FONT_SIZE = 32.sp
    /**
     * Line height is smaller than the 32sp font so the stacked heading lines sit tightly.
     */
    val HEADING_LINE_HEIGHT = 25.sp

    val WITH_FONT_SIZE = 20.sp
    val WITH_LINE_HEIGHT = 25.sp
    val WITH_NUDGE_UP = (-8).dp

    // Vertical spacing
    val SPACE_SCRIPT_TO_DESCRIPTION = 2.dp

    val SPACE_DESCRIPTION_TO_BUTTON = 34.dp

    // Back control.
    val BACK_MARGIN_START = 10.dp
    val BACK_MARGIN_TOP = DESCRIPTION_PADDING_HORIZONTAL
}
