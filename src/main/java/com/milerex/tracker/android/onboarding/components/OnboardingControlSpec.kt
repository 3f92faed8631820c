package com.milerex.tracker.android.onboarding.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared dimension / typography tokens for the onboarding primary CTA and
 * back button.
 */
object OnboardingControlSpec {
    /**
     * The 48 dp target wraps the 32 dp circle, leaving 8 dp of tappable margin on each side.
     */
    val BACK_TOUCH_TARGET: Dp = 48.dp
    val BACK_CIRCLE_SIZE: Dp = 32.dp
    val BACK_ICON_WIDTH: Dp = 8.dp
    val BACK_ICON_HEIGHT: Dp = 12.dp

    val CTA_HEIGHT: Dp = 55.dp
    val CTA_CORNER_RADIUS: Dp = 10.dp
    val CTA_FONT_SIZE = 20.sp
    /**
     * Line height equals font size, so the single-line label has no extra leading.
     */
    val CTA_LINE_HEIGHT = 20.sp
    val CTA_TEXT_PADDING_HORIZONTAL: Dp = 12.dp
}
