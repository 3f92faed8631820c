/*
 * Function0 holding a CourseListingMainActivity; each invocation returns what
 * CourseListingMainActivity.createCoursesViewModel produces for that activity, so the activity
 * stays referenced while this object is kept.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingStateSupplier implements Function0 {
    public final CourseListingMainActivity activity;

    public CourseListingStateSupplier(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final Object invoke() {
        return CourseListingMainActivity.createCoursesViewModel(this.activity);
    }
}
