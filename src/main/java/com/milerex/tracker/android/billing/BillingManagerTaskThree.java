/*
 * Runnable that captures a manager, a k_2 value and a consume listener at construction. When run,
 * it passes all three unchanged, in that order, to CustomBillingManager.onConsumeRequest, so that
 * call happens only when run() executes.
 */
package com.milerex.tracker.android.billing;

import com.milerex.tracker.android.billing.ConsumeResponseListener;
import com.android.billingclient.api.k_2;

public final class BillingManagerTaskThree implements Runnable {
    public final CustomBillingManager manager;
    public final k_2 params;
    public final ConsumeResponseListener listener;

    public BillingManagerTaskThree(CustomBillingManager m, k_2 p, ConsumeResponseListener l) {
        manager = m;
        params = p;
        listener = l;
    }

    @Override
    public final void run() {
        CustomBillingManager.onConsumeRequest(manager, params, listener);
    }
}
