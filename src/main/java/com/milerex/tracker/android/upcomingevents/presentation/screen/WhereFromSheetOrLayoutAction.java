/*
 * A no-argument action whose arity value picks between the sheet's dismiss handling and the
 * embedded layout call, each on the one stored source.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetOrLayoutAction implements Function0 {
    public final int arity;
    public final Object source;

    @Override
    public final Object invoke() {
        // 0 needs source to be a Function2; any other value needs a
        // PaymentMethodVerticalLayoutInteractor, or the cast throws ClassCastException.
        switch (arity) {
            case 0:
                return WhereFromSheetKt.onSheetDismiss((Function2) this.source);
            default:
                return PaymentMethodEmbeddedLayoutUIKt.j((PaymentMethodVerticalLayoutInteractor) this.source);
        }
    }

    public WhereFromSheetOrLayoutAction(Object source, int arity) {
        this.arity = arity;
        this.source = source;
    }
}
