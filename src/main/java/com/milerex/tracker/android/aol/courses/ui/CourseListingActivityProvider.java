/*
 * Each invoke calls createCoursesViewModel with the held activity and returns its result; nothing
 * is cached here, so every call reaches that method.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseListingActivityProvider implements Function0 {
    public final CourseListingActivity activity;

    public CourseListingActivityProvider(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke() {
        return CourseListingActivity.createCoursesViewModel(this.activity);
    }
}
