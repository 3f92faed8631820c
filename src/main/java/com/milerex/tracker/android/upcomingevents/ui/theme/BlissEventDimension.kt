/*
 * Fixed dp sizes for the event screens, read directly as constants.
 */
package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BlissEventDimension {
    val minTouchTarget: Dp = 44.dp
    val heroHeight: Dp = 130.dp
    private val playerHeight: Dp = 172.dp
    /**
     * Tied to minTouchTarget, so the nav bar is 44dp tall and follows any change to the
     * touch-target minimum.
     */
    val navBarHeight: Dp = minTouchTarget
    private val stickyFooterMinHeight: Dp = 72.dp
    val countdownTileRadius: Dp = 11.dp
    private val avatarSize: Dp = 22.dp
    /** Larger than the 22dp chip avatar. */
    val avatarSizeLarge: Dp = 48.dp
    val infoIconSize: Dp = 23.dp
    val grabHandleWidth: Dp = 38.dp
    val grabHandleHeight: Dp = 4.dp
    val liveDotSize: Dp = 5.dp
    /** Shared chip tag padding. */
    val tagPadH: Dp = 9.dp
    val tagPadV: Dp = 3.dp
}
