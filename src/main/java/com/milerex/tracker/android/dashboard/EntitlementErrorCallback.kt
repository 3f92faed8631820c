/*
 * Completes a waiting entitlement check with false when the purchase lookup reports an error.
 */
package com.milerex.tracker.android.dashboard

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EntitlementErrorCallback(private val continuation: CancellableContinuation<Boolean>):
    (PurchasesError) -> Unit{
    override fun invoke(error: PurchasesError) {
        // Resuming an already completed continuation throws, so only an active one is resumed.
        if (continuation.isActive) {
            continuation.resume(false)
        }    }
}
