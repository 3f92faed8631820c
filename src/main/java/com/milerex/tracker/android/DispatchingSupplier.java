/*
 * Function0 whose constructor selector picks one of four no-argument static calls and returns its
 * result: 0 reaches App.queryPageSize, 1 OnrampKYCRefreshScreenKt, 2 ScanCardButtonUIKt, and every
 * other value BalanceRefresh.
 */
package com.milerex.tracker.android;

import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int selector;

    public DispatchingSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return App.queryPageSize();
            case 1: return OnrampKYCRefreshScreenKt.k();
            case 2: return ScanCardButtonUIKt.c();
            default: return BalanceRefresh.a();
        }
    }
}
