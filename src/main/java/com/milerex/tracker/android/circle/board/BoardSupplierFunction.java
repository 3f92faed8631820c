/*
 * A zero-argument supplier whose kind decides what it builds from the stored target. Kind 0
 * creates CircleAddCollectionActivity's view model, 1 calls CustomerSheet.Companion.a with a
 * Fragment, and any other kind calls PaymentMethodVerticalLayoutUIKt.p with an interactor; nothing
 * is cached, so each invoke runs the call anew.
 */
package com.milerex.tracker.android.circle.board;

import androidx.fragment.app.Fragment;

import com.stripe.android.customersheet.CustomerSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function0;

public final class BoardSupplierFunction implements Function0 {
    public final int kind;
    public final Object target;

    public BoardSupplierFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CircleAddCollectionActivity.createViewModel((CircleAddCollectionActivity) target);
            case 1:
                return CustomerSheet.Companion.a((Fragment) target);
            default:
                return PaymentMethodVerticalLayoutUIKt.p((PaymentMethodVerticalLayoutInteractor) target);
        }
    }
}
