/*
 * Supplies the course list view model factory, forwarding each invoke to the my-course fragment's
 * static builder.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import kotlin.jvm.functions.Function0;

public final class MyCourseOptionsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MyCourseFragment.createCourseListViewModelFactory();
    }
}
