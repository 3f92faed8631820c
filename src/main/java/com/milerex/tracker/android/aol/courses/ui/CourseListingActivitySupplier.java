/*
 * Holds no state; each invoke returns what createMyCourseDetailsViewModelFactory returns, so one
 * instance can be shared.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingActivitySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListingActivity.createMyCourseDetailsViewModelFactory();
    }
}
