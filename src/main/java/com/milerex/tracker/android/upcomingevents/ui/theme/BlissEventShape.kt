package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes: cards 13, inputs 10, pills 999, bottom-sheets 20 top only, avatars 999. */
object BlissEventShape {
    val card: RoundedCornerShape = RoundedCornerShape(13.dp)
    val input: RoundedCornerShape = RoundedCornerShape(10.dp)
    /**
     * Corner sizes are clamped to half the shape's smaller side, so 999dp gives fully rounded ends
     * at any height.
     */
    val pill: RoundedCornerShape = RoundedCornerShape(999.dp)
    /**
     * The bottom corners default to zero, so the sheet stays square where it meets the screen's
     * bottom edge.
     */
    val sheet: RoundedCornerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val avatar: RoundedCornerShape = RoundedCornerShape(999.dp)
    // tag pills (same as pill; named for legibility)
    val tag: RoundedCornerShape = RoundedCornerShape(999.dp)
    val icon: RoundedCornerShape = RoundedCornerShape(6.dp) // icon buttons
}
