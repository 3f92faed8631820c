package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.animation.core.CubicBezierEasing

object BlissEventMotion {
    /** Press scale for pressed controls. */
    const val pressScale: Float = 0.975f
    /**
     * 0.972 shrinks a control by 2.8%, slightly more than pressScale's 2.5%.
     */
    const val pressScaleSmall: Float = 0.972f

    /** ease cubic-bezier(.32,.72,0,1). */
    private val easing: CubicBezierEasing = CubicBezierEasing(0.32f, 0.72f, 0f, 1f)

    /** Ease-out cubic-bezier(.16,1,.3,1). */
    val easeOut: CubicBezierEasing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)

    /**
     * quickMs 160 is shorter than stdMs 280, which is shorter than slowMs 460.
     */
    const val quickMs: Int = 160
    const val stdMs: Int = 280

    /** Duration of the hero glow's breathing pulse. */
    const val heroBreatheDurationMs: Int = 14_000
    const val slowMs: Int = 460

    /** Cycle of the live dot's pulse. */
    const val liveDotPulseMs: Int = 1800

    /** Duration of one full halo ring rotation. */
    const val haloRingRotationMs: Int = 90_000
}
