/*
 * Adapts a one-argument callback to the listing activity: each invocation casts its argument to
 * Boolean, forwards it and returns whatever the static handler returns.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CourseListingBooleanCallback implements Function1 {
    public final CourseListingMainActivity activity;

    public CourseListingBooleanCallback(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CourseListingMainActivity.onCourseDetailsLoadingChanged(this.activity, (Boolean) obj);
    }
}
