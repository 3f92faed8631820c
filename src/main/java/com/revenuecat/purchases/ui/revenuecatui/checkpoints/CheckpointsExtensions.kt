package com.revenuecat.purchases.ui.revenuecatui.checkpoints

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.ui.revenuecatui.InviteOnlyCheckpointsAPI

@InviteOnlyCheckpointsAPI
public fun Purchases.checkpoint(
    checkpointIdentifier: String,
    params: CheckpointParams?,
    callback: CheckpointPassedCallback,
) {
    // The manager is created on first use and then reused for this Purchases instance, so
    // presenters set through the properties below are held by the same manager that runs this
    // call.
    checkpointsManager.checkpoint(this, checkpointIdentifier, params, callback)
}

@InviteOnlyCheckpointsAPI
public fun Purchases.checkpoint(
    checkpointIdentifier: String,
    callback: CheckpointPassedCallback,
) {
    // Forwards null params to the overload above.
    checkpoint(checkpointIdentifier, null, callback)
}

/**
 * Returns the checkpoints manager for this SDK instance, creating and storing it on first use.
 */
public val Purchases.checkpointsManager: CheckpointsManager
    get() = synchronized(this) {
        (this.internalCpManagerSlot as? CheckpointsManager)
            ?: CheckpointsManager().also { this.internalCpManagerSlot = it }
    }

/**
 * Error presenter used for checkpoint UI recovery.
 */
@InviteOnlyCheckpointsAPI
public var Purchases.errorPresenter: ErrorPresenter?
    get() = checkpointsManager.getErrorPresenter()
    set(value) {
        // Stored on the per-instance manager, not on this Purchases object; null is passed through
        // unchanged.
        checkpointsManager.setErrorPresenter(value)
    }

/**
 * Paywall presenter used to display checkpoint flows.
 */
@InviteOnlyCheckpointsAPI
public var Purchases.paywallPresenter: PaywallPresenter?
    get() = checkpointsManager.getPaywallPresenter()
    set(value) {
        checkpointsManager.setPaywallPresenter(value)
    }
