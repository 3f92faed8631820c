/*
 * Each invoke calls createCoursesViewModel with the held in-person fragment and returns its
 * result, so that fragment instance is what the static method receives.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class InPersonCourseFragmentSupplier implements Function0 {
    public final InPersonCourseFragment fragment;

    public InPersonCourseFragmentSupplier(InPersonCourseFragment inPersonCourseFragment) {
        this.fragment = inPersonCourseFragment;
    }

    @Override
    public final Object invoke() {
        return InPersonCourseFragment.createCoursesViewModel(this.fragment);
    }
}
