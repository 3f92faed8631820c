package com.revenuecat.purchases.ui.revenuecatui.components

import B.Animatable
import B.AnimationVector1D
import com.revenuecat.purchases.ui.revenuecatui.workflow.NavigationDirection

/**
 * State for managing animated transitions between workflow steps.
 * Supports slide-in/slide-out animations for forward/backward navigation.
 * See [WorkflowTransitionAnimation].
 */
internal sealed class WorkflowTransitionState {
    /**
     * Null when there is no step being left, so only the entering step is animated.
     */
    abstract val animatingFromStepId: String?
    abstract val animatingToStepId: String
    /**
     * Holds the progress of the transition as a single Float value.
     */
    abstract val animatable: Animatable<Float, AnimationVector1D>

    companion object {
        // Matches the default durationMs of WorkflowTransitionAnimation.SlideInOut; changing one
        // without the other leaves the two slide durations out of step.
        const val SLIDE_DURATION_MS = 350
    }

    /**
     * Slide-in/slide-out transition for forward/backward navigation.
     * @param animatingFromStepId The step being left, if any
     * @param animatingToStepId The step being entered
     * @param animatingDirection The navigation direction
     * @param animatable The animation progress
     */
    class SlideInOut(
        override val animatingFromStepId: String?,
        override val animatingToStepId: String,
        val animatingDirection: NavigationDirection?,
        override val animatable: Animatable<Float, AnimationVector1D>,
    ) : WorkflowTransitionState()
}
