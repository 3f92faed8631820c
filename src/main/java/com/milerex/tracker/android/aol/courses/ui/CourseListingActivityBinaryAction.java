/*
 * Adapts addCourseSection to a two-argument Kotlin function: invoke casts the first argument to
 * String and the second to List, then returns whatever that static call gives back for the held
 * activity.
 */
package com.milerex.tracker.android.aol.courses.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CourseListingActivityBinaryAction implements Function2 {
    public final CourseListingActivity activity;

    public CourseListingActivityBinaryAction(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object title, Object courses) {
        return CourseListingActivity.addCourseSection(this.activity, (String) title, (List) courses);
    }
}
