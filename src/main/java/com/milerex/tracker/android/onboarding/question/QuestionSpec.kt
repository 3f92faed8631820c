/*
 * Fixed sizes, spacing and timing values used to lay out the onboarding question screen.
 */
package com.milerex.tracker.android.onboarding.question

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

internal object QuestionSpec {
    val CONTENT_PADDING_HORIZONTAL = 14.dp

    val SKIP_FONT_SIZE = 16.sp
    val SKIP_LINE_HEIGHT = 16.sp
    val SKIP_TOUCH_TARGET = 48.dp

    val TITLE_FONT_SIZE = 32.sp
    val TITLE_LINE_HEIGHT = 40.sp

    val GRID_SPACING_HORIZONTAL = 12.dp
    val GRID_SPACING_VERTICAL = 17.dp

    val CARD_CORNER_RADIUS = 12.dp
    val CARD_BORDER_WIDTH = 2.dp
    val CARD_PADDING = 15.dp
    val ICON_SIZE = 62.dp
    val SPACE_ICON_TO_TEXT = 11.dp

    val OPTION_FONT_SIZE = 17.sp
    /**
     * Worked example: 21 / 17 gives about 1.235em for the relative line height derived below.
     */
    val OPTION_LINE_HEIGHT = 21.sp
    // Option line height relative to the option font size.
    val OPTION_LINE_HEIGHT_EM = (OPTION_LINE_HEIGHT.value / OPTION_FONT_SIZE.value).em
    /**
     * From OPTION_FONT_SIZE down to this minimum is 5sp, which is ten steps of
     * OPTION_AUTOSIZE_STEP.
     */
    val OPTION_MIN_FONT_SIZE = 12.sp
    val OPTION_AUTOSIZE_STEP = 0.5.sp
    const val OPTION_MAX_LINES = 3

    val SPACE_TITLE_TO_GRID = 26.dp
    val SPACE_GRID_TO_CTA = 16.dp

    const val SELECTION_ANIMATION_MILLIS = 180
}
