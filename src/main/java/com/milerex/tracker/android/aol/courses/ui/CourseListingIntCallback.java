/*
 * Function1 bound to a CourseListingMainActivity that casts its argument to Integer and returns
 * the result of CourseListingMainActivity.handleTabSelected; a non-Integer argument throws
 * ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CourseListingIntCallback implements Function1 {
    public final CourseListingMainActivity activity;

    public CourseListingIntCallback(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingMainActivity.handleTabSelected(this.activity, (Integer) obj);
    }
}
