package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing for the upcoming-events screens. */
object BlissEventSpacing {
    val screenPad: Dp = 18.dp
    val cardPad: Dp = 14.dp
    val cardPadH: Dp = 14.dp
    val cardPadV: Dp = 12.dp
    val blockGap: Dp = 16.dp
    val tagGap: Dp = 6.dp
    val kvPad: Dp = 10.dp
}
