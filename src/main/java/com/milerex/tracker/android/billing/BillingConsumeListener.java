/*
 * Forwards each consume response, with its BillingResult and string argument, to
 * CustomBillingManager.onConsumeResult along with the manager captured at construction; it keeps
 * no other state.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.milerex.tracker.android.billing.ConsumeResponseListener;

public final class BillingConsumeListener implements ConsumeResponseListener {
    public final CustomBillingManager manager;

    public BillingConsumeListener(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String s) {
        CustomBillingManager.onConsumeResult(manager, result, s);
    }
}
