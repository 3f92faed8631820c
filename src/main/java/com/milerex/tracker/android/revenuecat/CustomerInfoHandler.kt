package com.milerex.tracker.android.revenuecat

import com.revenuecat.purchases.CustomerInfo
import kotlin.jvm.internal.Ref

/**
 * Customer info handler for paywall operations.
 * Delegates to setAccessFromInfo function.
 */
internal class CustomerInfoHandler(
    private val flag: Ref.BooleanRef,
    private val entitlementKey: String
) : (CustomerInfo) -> Unit {
    /**
     * Ref.BooleanRef is a mutable box, so setAccessFromInfo can update a flag the creator also
     * reads.
     */
    override fun invoke(info: CustomerInfo) {
        RevenueCatPaywallUtils.setAccessFromInfo(flag, entitlementKey, info)
    }
}
