/*
 * Function0 whose selector, fixed at construction, picks one of two static calls: 0 calls
 * App.sendCrashlyticsReports, and any other value calls a member of the Stripe
 * BalanceRefresh.BalanceRefreshStatus class, returning that call's result.
 */
package com.milerex.tracker.android;

import com.stripe.android.financialconnections.model.BalanceRefresh;

import kotlin.jvm.functions.Function0;

public final class AppOrBalanceSupplier implements Function0 {
    public final int selector;

    public AppOrBalanceSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return App.sendCrashlyticsReports();
            default: return BalanceRefresh.BalanceRefreshStatus.a();
        }
    }
}
