/*
 * A Runnable with one stored object and a selector. Selector 0 runs ActivityHandler.y on the
 * object, and any other value passes it as a Function0 to WebPurchaseRedemptionHelper.a. The cast
 * happens when run executes.
 */
package com.adjust.sdk;

import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Runnable {
    public final int p;
    public final Object B;

    public n_2(Object obj, int i) {
        p = i;
        B = obj;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.y((ActivityHandler) B);
                return;
            default:
                WebPurchaseRedemptionHelper.a((Function0) B);
                return;
        }
    }
}
