/*
 * A Runnable with one stored object and a selector. Selector 0 runs ActivityHandler.a on the
 * object, and any other value runs SimulatedStoreBillingWrapper.a on it. The object's type is
 * checked only through the cast inside run.
 */
package com.adjust.sdk;

import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

public final class m0_2 implements Runnable {
    public final int p;
    public final Object B;

    public m0_2(Object obj, int i) {
        p = i;
        B = obj;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.a((ActivityHandler) B);
                return;
            default:
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) B);
                return;
        }
    }
}
