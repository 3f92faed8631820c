package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds one untyped receiver and a changed value, and sends them with the invoke-time Composer and
 * Integer to one of two composable bodies chosen by index.
 */
public final class UpdatePaymentMethodLambda implements Function2 {
    // Selects which of the shared bodies runs.
    public final int index;
    public final Object receiver;
    public final int changed;

    /**
     * The constructor order is changed, index, receiver, which is not the field order.
     */
    public UpdatePaymentMethodLambda(int changed, int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Function0 receiver. Any other index expects an
                // UpdatePaymentMethodInteractor, and a receiver of the wrong type throws
                // ClassCastException.
                return NfcScanningScreenKt.c((Function0) this.receiver, this.changed, (Composer) o, (Integer) o2);
            default:
                return UpdatePaymentMethodUIKt.q((UpdatePaymentMethodInteractor) this.receiver, this.changed, (Composer) o, (Integer) o2);
        }
    }
}
