/*
 * Function0 choosing among three no-argument static calls by the selector fixed at construction
 * and returning that call's result: 0 calls App.createSharedImageLoaderClient, 1 calls
 * BlissDrawerKt.defaultDrawerOpenState, and any other value, such as 5, goes to
 * FinancialConnectionsAccount.
 */
package com.milerex.tracker.android;

import com.milerex.tracker.android.upcomingevents.presentation.components.BlissDrawerKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplierThree implements Function0 {
    public final int selector;

    public DispatchingSupplierThree(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return App.createSharedImageLoaderClient();
            case 1: return BlissDrawerKt.defaultDrawerOpenState();
            default: return FinancialConnectionsAccount.a();
        }
    }
}
