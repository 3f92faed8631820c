/*
 * Stateless x_2 implementation that forwards the result and list it receives to
 * GetPurchasedItems.onLocalAddonsResult, without any GetPurchasedItems instance.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.x_2;

import java.util.List;

public final class PurchasesResponseListenerFour implements x_2 {
    @Override
    public final void a(BillingResult result, List list) {
        GetPurchasedItems.onLocalAddonsResult(result, list);
    }
}
