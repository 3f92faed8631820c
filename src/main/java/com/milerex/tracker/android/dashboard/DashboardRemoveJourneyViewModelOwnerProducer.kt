/*
 * Wraps an owner producer as a function object and calls it afresh on every invocation, with no
 * caching.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class DashboardRemoveJourneyViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
