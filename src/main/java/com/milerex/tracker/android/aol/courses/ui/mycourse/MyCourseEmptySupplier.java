/*
 * Stateless Kotlin supplier that returns the fragment's static courseListViewModelFactory() on
 * each call.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import kotlin.jvm.functions.Function0;

public final class MyCourseEmptySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MyCourseFragment.courseListViewModelFactory();
    }
}
