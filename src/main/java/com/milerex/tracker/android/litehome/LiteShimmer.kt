/*
 * Draws loading placeholders. liteShimmerBrush produces a faint white gradient whose position
 * sweeps endlessly, and ShimmerBlock fills a clipped shape with any brush it is given. Blocks that
 * share one brush read the same animated offset, so they move in step.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape

// ---------------------------------------------------------------------------
// Shimmer / loading placeholder: a block filled with a horizontally moving
// translucent white gradient.
// ---------------------------------------------------------------------------

@Composable
internal fun ShimmerBlock(brush: Brush, modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(8)) {
    // Spacer draws nothing itself, so its size comes entirely from the caller's modifier. Clipping
    // before background keeps the brush inside the shape.
    Spacer(
        modifier
            .clip(shape)
            .background(brush)
    )
}

@Composable
internal fun liteShimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "lite_shimmer")
    // The offset runs linearly from -600 to 1400 over 1600 ms and then jumps back to -600. That is
    // a 2000 px sweep, or 1.25 px per ms.
    val translate by transition.animateFloat(
        initialValue = -600f,
        targetValue = 1400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1600, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "lite_shimmer_translate"
    )
    // The gradient spans a 600 by 600 diagonal starting at the offset. At translate 200 it runs
    // from (200,0) to (800,600), with the brightest stop midway at (500,300).
    val base = Brush.linearGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.06f),
            Color.White.copy(alpha = 0.14f),
            Color.White.copy(alpha = 0.06f)
        ),
        start = Offset(translate, 0f),
        end = Offset(translate + 600f, 600f)
    )
    return base
}
