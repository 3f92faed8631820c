/*
 * Stateless Function0 that returns the result of CourseDetailsActivity.createViewModelFactory each
 * time it is invoked, so one instance can be reused.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CourseDetailsTitleSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CourseDetailsActivity.createViewModelFactory();
    }
}
