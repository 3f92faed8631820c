/*
 * Kotlin one-argument function whose handler is chosen by the kind code. Kind 0 passes a
 * PurchasesError to MeNewFragment$getMeData$1$1.logPurchaseError. Kind 1 passes a
 * CheckoutControllerState to CheckoutControllerModule.Companion.c.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.checkout.injection.CheckoutControllerModule;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function1;

public final class PurchaseErrorMapper implements Function1 {
    public final int kind;

    public PurchaseErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Every kind other than 0 or 1 casts the argument to androidx.compose.animation.r_2 for
        // PrimaryButtonNewKt.m. Each kind's caller must pass the matching argument type.
        switch (this.kind) {
            case 0:
                return MeNewFragment$getMeData$1$1.logPurchaseError((PurchasesError) value);
            case 1:
                return CheckoutControllerModule.Companion.c((CheckoutControllerState) value);
            default:
                return PrimaryButtonNewKt.m((androidx.compose.animation.r_2) value);
        }
    }
}
