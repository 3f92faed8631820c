package com.milerex.tracker.android.upcomingevents.presentation.components

import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventMotion
import kotlinx.coroutines.delay

/**
 * One-shot "pop" for a result badge, plus a pulse ring that radiates
 * outward a few times. When the system animator scale is zero the badge
 * is shown at its final static state.
 */
@Composable
fun BlissResultBadge(
    elevation: Dp,
    color: Color,
    ringAlpha: Float,
    ringDelayMs: Int,
    ringDurationMs: Int,
    modifier: Modifier = Modifier,
    badgeModifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val animationsEnabled = rememberAnimationsEnabled()
    // Computed only on first composition. If the setting later turns off, the effect snaps the
    // badge to 1.
    val pop = remember { Animatable(if (animationsEnabled) POP_FROM_SCALE else 1f) }
    val ring = remember { Animatable(0f) }

    LaunchedEffect(animationsEnabled) {
        if (!animationsEnabled) {
            pop.snapTo(1f)
            return@LaunchedEffect
        }
        pop.animateTo(
            targetValue = POP_OVERSHOOT_SCALE,
            animationSpec = tween(durationMillis = POP_RISE_MS, easing = BlissEventMotion.easeOut),
        )
        pop.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = POP_SETTLE_MS, easing = BlissEventMotion.easeOut),
        )
    }

    LaunchedEffect(animationsEnabled) {
        if (!animationsEnabled) return@LaunchedEffect
        // The ring finishes ringDelayMs + 3 × ringDurationMs after start. The pop takes 252 + 168
        // = 420ms.
        delay(ringDelayMs.toLong())
        repeat(RING_PULSES) {
            // The previous pulse ends at 1, so it must restart from 0.
            ring.snapTo(0f)
            ring.animateTo(
                targetValue = 1f,
                animationSpec = tween(ringDurationMs, easing = BlissEventMotion.easeOut),
            )
        }
        // Reset so the ring is no longer drawn once the last pulse finishes.
        ring.snapTo(0f)
    }

    Box(
        modifier = modifier
            .size(elevation)
            .drawBehind {
                // Read in the draw phase, so pulses redraw without recomposing. drawBehind sits
                // outside graphicsLayer, so the pop does not scale or fade the ring.
                val v = ring.value
                // The bounds are strict, so the reset value 0 and each pulse's end value 1 both
                // draw nothing.
                if (v > 0f && v < 1f) {
                    // Grows from the badge's own edge (v=0) to RING_TO_SCALE times its radius (v=1),
                    // fading out as it expands.
                    val radius = (size.minDimension / 2f) * (1f + (RING_TO_SCALE - 1f) * v)
                    // For a 48dp box at v=0.5, the radius is 24dp × 1.55 = 37.2dp and the alpha is
                    // 0.5 × ringAlpha.
                    drawCircle(
                        color = color.copy(alpha = (1f - v) * ringAlpha),
                        radius = radius,
                        style = Stroke(width = 1.dp.toPx()),
                    )
                }
            }
            .graphicsLayer {
                scaleX = pop.value
                scaleY = pop.value
                // Maps the pop scale from POP_FROM_SCALE to 1 onto alpha from 0 to 1. For example,
                // scale 0.7 gives alpha 0.5, and the 1.05 overshoot is clamped to 1.
                alpha = ((pop.value - POP_FROM_SCALE) / (1f - POP_FROM_SCALE)).coerceIn(0f, 1f)
            }
            .then(badgeModifier)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

private const val POP_FROM_SCALE = 0.4f
private const val POP_OVERSHOOT_SCALE = 1.05f
private const val POP_RISE_MS = 252
private const val POP_SETTLE_MS = 168
private const val RING_PULSES = 3
private const val RING_TO_SCALE = 2.1f

/**
 * Returns false when the system animator duration scale is set to zero;
 * defaults to true if the setting can't be read. Re-read only when the
 * context changes.
 */
@Composable
private fun rememberAnimationsEnabled(): Boolean {
    val context = LocalContext.current
    return remember(context) {
        runCatching {
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            ) != 0f
        }.getOrDefault(true)
    }
}
