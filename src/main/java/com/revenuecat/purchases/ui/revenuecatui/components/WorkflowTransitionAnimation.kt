package com.revenuecat.purchases.ui.revenuecatui.components

import B.Easing
import B.EasingKt

/**
 * Animation definitions for workflow step transitions.
 */
internal sealed class WorkflowTransitionAnimation {
    /**
     * Slide-in/slide-out animation for forward/backward navigation.
     */
    data class SlideInOut(
        val durationMs: Int = 350,
        val easing: Easing = EasingKt.d(),
    ) : WorkflowTransitionAnimation()
}
