/*
 * Receives the Play Billing acknowledge-purchase result and hands it, together with the captured
 * manager, to CustomBillingManager.onAcknowledgeResponse.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class BillingAcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    /**
     * This manager reference is the only state held, and each response is routed to it.
     */
    public final CustomBillingManager manager;

    public BillingAcknowledgeResponseListener(CustomBillingManager manager) {
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        CustomBillingManager.onAcknowledgeResponse(this.manager, billingResult);
    }
}
