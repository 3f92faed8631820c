/*
 * Wraps an owner producer and calls it afresh on every invocation, with no caching.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class DashboardTourViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
