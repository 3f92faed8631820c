/*
 * Produces a value on each invoke. Variant 0 calls
 * OnlineCourseFragment.courseDetailsViewModelFactory, and every other variant returns the result
 * of AnalyticsRequestV2.a(). The chosen factory runs again on each call.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.core.networking.AnalyticsRequestV2;

import kotlin.jvm.functions.Function0;

public final class OnlineCourseAnalyticsSupplier implements Function0 {
    // selects which factory invoke dispatches to
    public final int variant;

    public OnlineCourseAnalyticsSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OnlineCourseFragment.courseDetailsViewModelFactory();
            default:
                return AnalyticsRequestV2.a();
        }
    }
}
