/*
 * Kotlin one-argument function whose handler is picked by the kind code. Kind 0 passes a
 * PurchasesError to MeNewFragment$getMeData$1$1.reportPurchaseError. Kind 1 passes it to
 * NewMeFeedAdapter.onPurchaseError.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.feeds.NewMeFeedAdapter;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.checkout.injection.CheckoutControllerModule;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import kotlin.jvm.functions.Function1;

public final class PurchaseErrorFunction implements Function1 {
    public final int kind;

    public PurchaseErrorFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Any other kind casts the argument to PaymentMethodMetadata for
        // CheckoutControllerModule.Companion.a. The caller must pass the argument type its kind
        // expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MeNewFragment$getMeData$1$1.reportPurchaseError((PurchasesError) value);
            case 1:
                return NewMeFeedAdapter.onPurchaseError((PurchasesError) value);
            default:
                return CheckoutControllerModule.Companion.a((PaymentMethodMetadata) value);
        }
    }
}
