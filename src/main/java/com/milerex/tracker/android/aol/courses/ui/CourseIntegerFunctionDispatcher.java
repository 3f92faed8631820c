/*
 * Wraps two unrelated single-argument callbacks as one Function1, returning the chosen call's
 * result; case 0 sends an Integer to CourseListingMainActivity.onTabSelected, and any other case
 * passes a PaymentSelection to the factory's f.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class CourseIntegerFunctionDispatcher implements Function1 {
    public final int caseId;
    public final Object target;

    public CourseIntegerFunctionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument is cast to Integer, not unboxed, so a null reaches onTabSelected as
                // null.
                return CourseListingMainActivity.onTabSelected((CourseListingMainActivity) this.target, (Integer) obj);
            default:
                return DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.f((DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory) this.target,
                        (PaymentSelection) obj);
        }
    }
}
