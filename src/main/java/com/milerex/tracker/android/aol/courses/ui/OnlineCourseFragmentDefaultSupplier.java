/*
 * Holds no state; each invoke returns what the online fragment's getCourseDetailsViewModelFactory
 * returns.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class OnlineCourseFragmentDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return OnlineCourseFragment.getCourseDetailsViewModelFactory();
    }
}
