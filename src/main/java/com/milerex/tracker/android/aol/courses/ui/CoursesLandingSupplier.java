/*
 * Each invoke calls createViewModel with the held landing activity and returns its result; nothing
 * is cached here, so every call reaches createViewModel.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CoursesLandingSupplier implements Function0 {
    public final CoursesLandingActivity activity;

    public CoursesLandingSupplier(CoursesLandingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke() {
        return CoursesLandingActivity.createViewModel(this.activity);
    }
}
