/*
 * A supplier with four branches keyed by its index: 0 calls into the offline gate, 1 into the
 * signup activity, and 2 and every other value into two payment-library functions.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which target is called. */
public final class GateOrActivitySupplier implements Function0 {
    /**
     * Values above 2 and negative values all fall into the default branch, so only 0, 1 and 2
     * reach their own targets.
     */
    public final int index;

    public GateOrActivitySupplier(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiteOfflineGateKt.returnUnit();
            case 1:
                return SignupActivity.emptyUnitAction2();
            case 2:
                return PaymentDetailsKt.v();
            default:
                return PrimaryButtonNewKt.n();
        }
    }
}
