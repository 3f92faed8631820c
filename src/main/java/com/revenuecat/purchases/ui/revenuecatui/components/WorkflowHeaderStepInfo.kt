package com.revenuecat.purchases.ui.revenuecatui.components

/**
 * Information about a step's header visibility.
 */
internal data class WorkflowHeaderStepInfo(
    /** True when the step renders a hero-image header. */
    val hasHeroImage: Boolean,
    /** True when a header exists at all. */
    val hasHeader: Boolean,
)
