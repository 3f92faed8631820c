/*
 * Adapts three single-argument callbacks to one Function1, returning the chosen call's result: a
 * loading flag for the payment screen, a payment selection for a form factory, or a value paired
 * with a Collection.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CoursePaymentFunctionDispatcher implements Function1 {
    public final int caseId;
    public final Object target;

    public CoursePaymentFunctionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CoursePaymentDetailsActivity.onLoadingChanged((CoursePaymentDetailsActivity) this.target, (Boolean) obj);
            case 1:
                return EmbeddedFormInteractorFactory.d((EmbeddedFormInteractorFactory) this.target, (PaymentSelection) obj);
            default:
                // Argument order differs from case 0: the incoming value goes first and the stored
                // Collection second.
                return SequencesKt___SequencesKt$minus$3.a(obj, (Collection) this.target);
        }
    }
}
