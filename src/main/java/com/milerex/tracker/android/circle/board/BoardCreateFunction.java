/*
 * A stateless one-argument function. Kind 0 passes a RevenueCat PurchasesError to
 * CircleCreateBoardActivity's purchase-error handler, and any other kind passes a
 * SheetActivityStateHolder.State to InitialPaymentOptionsScreenFactory.a; either call's result
 * becomes the function's value.
 */
package com.milerex.tracker.android.circle.board;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;

import kotlin.jvm.functions.Function1;

public final class BoardCreateFunction implements Function1 {
    public final int kind;

    public BoardCreateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return CircleCreateBoardActivity.onPurchaseError((PurchasesError) p0);
            default:
                return InitialPaymentOptionsScreenFactory.a((SheetActivityStateHolder.State) p0);
        }
    }
}
