/*
 * Supplies a value on demand with no input. Id 0 returns the factory from
 * BadgeDetailsActivity.createViewModelFactory, and any other id returns
 * ComposableSingletons$SavedPaymentMethodTabKt.c().
 */
package com.milerex.tracker.android.awards.badges;

import com.stripe.android.paymentsheet.ui.ComposableSingletons$SavedPaymentMethodTabKt;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int lambdaId;

    public ValueSupplier(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return BadgeDetailsActivity.createViewModelFactory();
            default:
                return ComposableSingletons$SavedPaymentMethodTabKt.c();
        }
    }
}
