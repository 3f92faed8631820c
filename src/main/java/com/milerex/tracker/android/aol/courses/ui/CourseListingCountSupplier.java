/*
 * Stateless Function0 returning CourseListingMainActivity.createCourseDetailsViewModelFactory on
 * each call, with no activity captured.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingCountSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListingMainActivity.createCourseDetailsViewModelFactory();
    }
}
