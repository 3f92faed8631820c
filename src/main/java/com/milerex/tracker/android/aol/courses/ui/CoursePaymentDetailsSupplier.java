/*
 * Calls CoursePaymentDetailsActivity.createMyCourseViewModelFactory afresh on each invoke and
 * returns its result as Object.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CoursePaymentDetailsSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CoursePaymentDetailsActivity.createMyCourseViewModelFactory();
    }
}
