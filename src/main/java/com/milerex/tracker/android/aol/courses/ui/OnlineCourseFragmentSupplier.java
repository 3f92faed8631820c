/*
 * Holds no state; each invoke returns the online fragment's getMyCourseViewModelFactory result.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class OnlineCourseFragmentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return OnlineCourseFragment.getMyCourseViewModelFactory();
    }
}
