/*
 * Returns a value on demand from one of three static factories, chosen by an integer fixed at
 * construction, and calls the factory again on each invoke.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.upcomingevents.presentation.screen.PostSessionScreenKt;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;

import kotlin.jvm.functions.Function0;

public final class CoursePaymentSupplier implements Function0 {
    // selects which factory invoke dispatches to
    public final int variant;

    public CoursePaymentSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CoursePaymentDetailsActivity.createCourseViewModelFactory();
            case 1:
                return PostSessionScreenKt.emptyAction();
            // Any variant other than 0 or 1 ends here, so variants 2, 5 and -1 all return the
            // result of DefaultEmbeddedWalletsHelper.c().
            default:
                return DefaultEmbeddedWalletsHelper.c();
        }
    }
}
