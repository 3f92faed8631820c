package com.milerex.tracker.android.onboarding.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Travelling shine for the onboarding surfaces: a horizontal highlight band that sweeps
 * left to right across a clipped base colour, driven by a shared progress value.
 */

private const val SHIMMER_DURATION_MS: Int = 1100

/** Default base colour of a shimmering card. */
private val ShimmerBaseOnCard: Color = Color.White.copy(alpha = 0.06f)

/** Base colour for shimmer drawn over the onboarding backdrop. */
val ShimmerBaseOnBackdrop: Color = Color(0xFF31224E)

/** Violet tint blended into the outer parts of the highlight. */
private val ShimmerViolet: Color = Color(0xFF6D4CFF)

/**
 * Highlight band: transparent at both ends, violet-tinted towards the edges and a pale
 * white core in the middle.
 */
private val ShimmerHighlight: Brush = Brush.horizontalGradient(
    0.0f to Color.Transparent,
    0.25f to ShimmerViolet.copy(alpha = 0.16f),
    0.42f to Color.White.copy(alpha = 0.14f),
    0.58f to Color.White.copy(alpha = 0.14f),
    0.75f to ShimmerViolet.copy(alpha = 0.16f),
    1.0f to Color.Transparent,
)

/**
 * Linear 0 → 1 progress that restarts every [durationMillis], meant to be shared by all
 * shimmering surfaces so they stay in phase.
 */
@Composable
fun rememberOnboardingShimmerProgress(
    durationMillis: Int = SHIMMER_DURATION_MS,
): State<Float> {
    val infiniteTransition = rememberInfiniteTransition(label = "onboarding_shimmer")
    // The restart from 1 back to 0 is not visible, since at both ends the band lies fully outside
    // the clip.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "onboarding_shimmer_progress",
    )
}

/**
 * A box filled with [baseColor], clipped to [shape], over which the highlight sweeps
 * according to [progress].
 */
@Composable
fun ShimmerBox(
    progress: State<Float>,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    shape: Shape = RoundedCornerShape(cornerRadius),
    baseColor: Color = ShimmerBaseOnCard,
) {
    // The clip comes before the background so both the base colour and the travelling band are cut
    // to the shape; otherwise the band would show outside the box while off-centre.
    Box(
        modifier = modifier
            .clip(shape)
            .background(baseColor),
    ) {
        // Matching the parent size makes the band exactly one box wide, which the width-based
        // translation relies on.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    // Moves the band from one full width left of the box to one full width right.
                    val fraction = progress.value * 2f - 1f
                    // Reading progress inside the layer block updates only the layer on each
                    // frame, without recomposing. For a 200 px box: progress 0 gives -200 px
                    // (hidden left), 0.5 gives 0 (centred), 1 gives +200 px (hidden right).
                    translationX = size.width * fraction
                }
                .background(ShimmerHighlight),
        )
    }
}
