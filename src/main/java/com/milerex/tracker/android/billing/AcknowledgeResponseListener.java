/*
 * Adapts the billing library's acknowledge-purchase callback into a call to
 * CustomBillingManager.onHandlePurchaseResult, passing the manager captured at construction and
 * the result unchanged.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    public final CustomBillingManager manager;

    public AcknowledgeResponseListener(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        CustomBillingManager.onHandlePurchaseResult(manager, result);
    }
}
