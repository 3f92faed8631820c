/*
 * On each invoke, returns OnlineCourseFragment.myCourseViewModelFactory() for variant 0, or the
 * result of ComposableSingletons$PollingScreenKt.i() for any other variant.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.ComposableSingletons$PollingScreenKt;

import kotlin.jvm.functions.Function0;

public final class OnlineCourseSupplier implements Function0 {
    // selects which factory invoke dispatches to
    public final int variant;

    public OnlineCourseSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant is read on each call but is fixed at construction, so one instance always
        // takes the same branch.
        switch (this.variant) {
            case 0:
                return OnlineCourseFragment.myCourseViewModelFactory();
            default:
                return ComposableSingletons$PollingScreenKt.i();
        }
    }
}
