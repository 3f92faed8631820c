@file:JvmName("BlissEventColorsKt")

package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Stops at 0 and 1 with no end set, so the gradient stretches over the whole drawn height: PageTop
 * at the top edge, PageBottom at the bottom.
 */
val pageBrush: Brush =
    Brush.verticalGradient(0f to BlissEventColors.pageTop, 1f to BlissEventColors.pageBottom)

/** Full-strength halo gradient, running horizontally from left to right. */
val HaloBrush: Brush = haloBrush(alpha = 1f)

/** Disabled Primary CTA fill: the halo at 38% alpha. */
val HaloBrushMuted: Brush = haloBrush(alpha = 0.38f)

/** Shared builder so the halo colours/direction stay in one place; [alpha]
 *  scales every stop uniformly (the disabled variant above). */
private fun haloBrush(alpha: Float): Brush = Brush.linearGradient(
    0f to BlissEventColors.haloViolet.copy(alpha = alpha),
    0.5f to BlissEventColors.haloOrchid.copy(alpha = alpha),
    1f to BlissEventColors.haloPeach.copy(alpha = alpha),
    start = Offset(0f, 0f),
    end = Offset(Float.POSITIVE_INFINITY, 0f),
)
