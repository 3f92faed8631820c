/*
 * Stateless Function0 returning CourseListingMainActivity.createMyCourseViewModelFactory every
 * time it is invoked; it captures nothing.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListingMainActivity.createMyCourseViewModelFactory();
    }
}
