/*
 * Groups button colours, brushes and paddings into three treatments. They draw on the halo brushes
 * and colour tokens of this package. horizontalPadding sits outside them and is shared by all
 * three.
 */
package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Buttons on the event surface (3 treatments).
 *  All paddings are precomputed [Dp] fields. */
object BlissEventButtonStyle {
    object Primary {
        val background: Brush = HaloBrush
        val backgroundDisabled: Brush = HaloBrushMuted
        val label: Color = Color.White
        /**
         * Must stay below label, because object properties initialise in declaration order and a
         * read before label's line runs would see it unset. The result is white at the 0.38
         * disabledAlpha.
         */
        val labelDisabled: Color = label.copy(alpha = BlissEventColors.disabledAlpha)
        val loadingIndicator: Color = label
        val verticalPadding: Dp = 13.dp
    }
    object Ghost {
        val border: Color = BlissEventColors.line2
        val borderWidth: Dp = 1.dp
        val background: Brush = SolidColor(Color.Transparent)
        val label: Color = BlissEventColors.ink
        val loadingIndicator: Color = BlissEventColors.haloOrchid
        val verticalPadding: Dp = 13.dp
    }
    object Linkish {
        val label: Color = BlissEventColors.haloOrchid
        val loadingIndicator: Color = label
        val verticalPadding: Dp = 4.dp
    }
    val horizontalPadding: Dp = 16.dp
}
