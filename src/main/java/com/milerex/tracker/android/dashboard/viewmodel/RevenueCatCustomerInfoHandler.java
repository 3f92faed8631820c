/*
 * Stateless two-argument callback that casts its inputs to CustomerInfo and PurchasesError and
 * returns whatever RevenueCatViewModel.handlePurchaseResult returns; a null in either slot passes
 * the cast.
 */
package com.milerex.tracker.android.dashboard.viewmodel;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function2;

public final class RevenueCatCustomerInfoHandler implements Function2 {

    public RevenueCatCustomerInfoHandler() {
    }

    @Override
    public final Object invoke(Object customerInfo, Object error) {
        return RevenueCatViewModel.handlePurchaseResult((CustomerInfo) customerInfo, (PurchasesError) error);
    }
}
