/*
 * Wraps two no-argument calls as a Kotlin Function0: case 0 builds a courses view model from the
 * stored CourseListingActivity, and any other case calls a method on the stored interactor.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function0;

public final class CourseSupplierDispatcher implements Function0 {
    public final int caseId;
    public final Object target;

    public CourseSupplierDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return CourseListingActivity.createCoursesViewModel((CourseListingActivity) this.target);
            default:
                return DefaultPaymentMethodVerticalLayoutInteractor.a((DefaultPaymentMethodVerticalLayoutInteractor) this.target);
        }
    }
}
