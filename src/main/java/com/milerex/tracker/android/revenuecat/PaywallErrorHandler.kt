package com.milerex.tracker.android.revenuecat

import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Ref

/**
 * Error handler for paywall operations.
 * Delegates to denyAccessOnError function.
 */
internal class PaywallErrorHandler(
    private val flag: Ref.BooleanRef
) : (PurchasesError) -> Unit {
    /**
     * The shared BooleanRef lets denyAccessOnError change a flag the creator also holds.
     */
    override fun invoke(error: PurchasesError) {
        RevenueCatPaywallUtils.denyAccessOnError(flag, error)
    }
}
