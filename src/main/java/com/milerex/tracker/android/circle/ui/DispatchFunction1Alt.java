/*
 * Holds only kind: 0 hands a PurchasesError to CircleDetailsActivity.onPurchaseErrorLogged, and
 * any other kind passes a Boolean to SaveForFutureUseController.a.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;

import kotlin.jvm.functions.Function1;

// Forwards invoke() to the callback selected by kind.
public final class DispatchFunction1Alt implements Function1 {
    public final int kind;

    /**
     * With no target stored, both branches call static methods that see only the argument.
     */
    public DispatchFunction1Alt(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // A non-PurchasesError argument throws ClassCastException; null passes the cast.
                return CircleDetailsActivity.onPurchaseErrorLogged((PurchasesError) p1);
            }
            default: {
                return SaveForFutureUseController.a((Boolean) p1);
            }
        }
    }
}
