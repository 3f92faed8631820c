/*
 * Holds no state; each invoke returns what createCourseDetailsViewModelFactory returns.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingActivityDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListingActivity.createCourseDetailsViewModelFactory();
    }
}
