@file:JvmName("BlissEventColorsKt")

package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Stops at 0 and 1 with no end set, so the gradient stretches over the whole drawn height: PageTop
 * at the top edge, PageBottom at the bottom.
 */
val PageBrush: Brush =
    Brush.verticalGradient(0f to BlissEventColors.PageTop, 1f to BlissEventColors.PageBottom)

/** Full-strength halo gradient, running horizontally from left to right. */
val HaloBrush: Brush = haloBrush(alpha = 1f)

/** Disabled Primary CTA fill: the halo at 38% alpha. */
val HaloBrushMuted: Brush = haloBrush(alpha = 0.38f)

/** Shared builder so the halo colours/direction stay in one place; [alpha]
 *  scales every stop uniformly (the disabled variant above). */
private fun haloBrush(alpha: Float): Brush = Brush.linearGradient(
    0f to BlissEventColors.HaloViolet.copy(alpha = alpha),
    0.5f to BlissEventColors.HaloOrchid.copy(alpha = alpha),
    1f to BlissEventColors.HaloPeach.copy(alpha = alpha),
    start = Offset(0f, 0f),
    end = Offset(Float.POSITIVE_INFINITY, 0f),
)
