/*
 * A one-argument function object that uses lambdaId to pick a call. Id 0 passes the captured
 * DefaultTapToAddCollectingInteractor.Factory together with the argument cast to PaymentMethod.
 * Any other id passes the argument as l0_2 together with the captured value cast to String.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;

import kotlin.jvm.functions.Function1;

public final class TapToAddSelectorLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * Its required type depends on lambdaId. A mismatch, or a wrongly typed argument, throws
     * ClassCastException in invoke().
     */
    public final Object capturedValue;

    public TapToAddSelectorLambda(Object obj, int i) {
        this.lambdaId = i;
        this.capturedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return DefaultTapToAddCollectingInteractor.Factory.c((DefaultTapToAddCollectingInteractor.Factory) this.capturedValue, (PaymentMethod) obj);
            default:
                return CurrencySelectorToggleKt.h((l0_2) obj, (String) this.capturedValue);
        }
    }
}
