/*
 * Adapts a Kotlin one-argument function to the activity's static onCourseItemClicked, passing the
 * captured activity first and returning whatever that method returns.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem;

import kotlin.jvm.functions.Function1;

public final class CourseItemSelectHandler implements Function1 {
    public final CourseListLandingActivity activity;

    public CourseItemSelectHandler(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object courseItem) {
        // An argument that is not a CourseItem throws ClassCastException here, while null passes
        // the cast unchanged.
        return CourseListLandingActivity.onCourseItemClicked(activity, (CourseItem) courseItem);
    }
}
