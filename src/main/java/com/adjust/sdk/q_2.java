/*
 * A Runnable holding a selector and two arguments. Selector 0 passes an ActivityHandler and an
 * OnIsEnabledListener to ActivityHandler.b. Any other value passes an h_2 and a BillingWrapper to
 * BillingWrapper.d.
 */
package com.adjust.sdk;

import com.android.billingclient.api.h_2;
import com.revenuecat.purchases.google.BillingWrapper;

public final class q_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public q_2(int i, Object obj, Object obj2) {
        p = i;
        B = obj;
        G = obj2;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.b((ActivityHandler) B, (OnIsEnabledListener) G);
                return;
            default:
                BillingWrapper.d((h_2) B, (BillingWrapper) G);
                return;
        }
    }
}
