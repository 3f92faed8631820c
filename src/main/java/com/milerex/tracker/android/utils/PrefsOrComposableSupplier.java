/*
 * Function0 with no captured object: kind 0 returns Prefs.mainHandler() and any other kind returns
 * ComposableSingletons$SavedPaymentMethodTabLayoutUIKt.g().
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.paymentsheet.ui.ComposableSingletons$SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function0;

public final class PrefsOrComposableSupplier implements Function0 {
    public final int kind;

    public PrefsOrComposableSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Both branches are static calls, so only kind chooses between them.
        switch (this.kind) {
            case 0:
                return Prefs.mainHandler();
            default:
                return ComposableSingletons$SavedPaymentMethodTabLayoutUIKt.g();
        }
    }
}
