/*
 * A no-argument function object whose invoke() uses lambdaId to pick one of two calls and passes
 * the captured object as the argument.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapToAddActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * Must be a TapToAddNavigator.Screen.CardAdded when lambdaId is 0 and a Function1 for any
     * other id; otherwise invoke() throws ClassCastException.
     */
    public final Object substitute;

    public TapToAddActionLambda(Object obj, int i) {
        this.lambdaId = i;
        this.substitute = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return TapToAddNavigator.Screen.CardAdded.i((TapToAddNavigator.Screen.CardAdded) this.substitute);
            default:
                return BacsMandateConfirmationFormKt.e((Function1) this.substitute);
        }
    }
}
