/*
 * Stateless Kotlin supplier whose every call returns the result of the activity's static
 * createViewModelFactory().
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import kotlin.jvm.functions.Function0;

public final class LandingEmptySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseListLandingActivity.createViewModelFactory();
    }
}
