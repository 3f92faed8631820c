package com.milerex.tracker.android.breathwork.heartbreath;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/**
 * Turns a one-argument Kotlin function call into a call to one of two static handlers by kind and
 * returns that handler's result unchanged to the caller.
 */
public final class HeartBreathPaymentFunction implements Function1 {
    // Selects which handler the call is dispatched to.
    public final int kind;
    /**
     * Holds a HeartBreathActivity for kind 0 and a PaymentSheetViewModel for any other kind.
     */
    public final Object target;

    public HeartBreathPaymentFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Here the argument must be a kotlin Result; in the other branch it must be a
                // PaymentSheetViewState.
                return HeartBreathActivity.onEndSessionResult((HeartBreathActivity) this.target, (Result) obj);
            default:
                return PaymentSheetViewModel.o((PaymentSheetViewModel) this.target, (PaymentSheetViewState) obj);
        }
    }
}
