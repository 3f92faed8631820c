/*
 * Implements w_2 by forwarding the BillingResult and A_2 value it receives in its override of a to
 * CustomBillingManager.onInitiatePurchaseFlowResult, together with the manager captured at
 * construction.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.A_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.w_2;

public final class ProductDetailsListener implements w_2 {
    public final CustomBillingManager manager;

    public ProductDetailsListener(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void a(BillingResult result, A_2 list) {
        CustomBillingManager.onInitiatePurchaseFlowResult(manager, result, list);
    }
}
