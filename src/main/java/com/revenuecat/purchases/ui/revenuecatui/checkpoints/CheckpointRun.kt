package com.revenuecat.purchases.ui.revenuecatui.checkpoints

/**
 * The result of a checkpoint run: the flow outcome, plus whether a presented flow was backed out of
 * or blocked.
 */
public class CheckpointRun(
    public val flowOutcome: CheckpointFlowOutcome?,
    public val backedOut: Boolean,
    public val blockedByPresentedFlow: Boolean = false,
    /** Finishes the presentation that produced this run. Does nothing by default. */
    val finishPresentation: (() -> Unit) = {},
)
