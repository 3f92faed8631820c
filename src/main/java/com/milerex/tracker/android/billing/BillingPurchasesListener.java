/*
 * Implements p_2 by forwarding the billing result and list, along with the captured manager, to
 * CustomBillingManager.onPurchasesResponse without inspecting either of them.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.p_2;

import java.util.List;

public final class BillingPurchasesListener implements p_2 {
    public final CustomBillingManager manager;

    public BillingPurchasesListener(CustomBillingManager manager) {
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.p_2
    public final void a(BillingResult billingResult, List list) {
        CustomBillingManager.onPurchasesResponse(this.manager, billingResult, list);
    }
}
