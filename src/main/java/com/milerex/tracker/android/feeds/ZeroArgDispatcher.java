/*
 * Zero-argument callback that picks one of three actions by kind and returns its result. Kinds 0
 * and 1 call static methods on their target types, and every other kind treats the target as a
 * ValueHolder.
 */
package com.milerex.tracker.android.feeds;

import factory.ValueFactory;

import com.stripe.android.paymentsheet.PaymentOptionsViewModel;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ZeroArgDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which target type this thunk is bound to
        switch (kind) {
            case 0:
                return CommentsDetail.saveQuotesToGallery((CommentsDetail) target);
            case 1:
                return PaymentOptionsViewModel.l((PaymentOptionsViewModel) target);
            default:
                // Any kind other than 0 or 1 lands here, so the target must be a ValueHolder; its
                // value field is read at call time, not at construction.
                model.ValueHolder request = (model.ValueHolder) target;
                return ValueFactory.create(request, request.value);
        }
    }
}
