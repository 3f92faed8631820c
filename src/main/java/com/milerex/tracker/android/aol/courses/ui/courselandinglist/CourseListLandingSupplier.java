/*
 * Supplies the course list landing view model factory by delegating each invoke to the activity's
 * static builder.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import kotlin.jvm.functions.Function0;

public final class CourseListLandingSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListLandingActivity.createViewModelFactory();
    }
}
