/*
 * Stateless Function0 returning CoursePaymentDetailsActivity.myCourseViewModelFactory on every
 * call; it holds no fields.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CoursePaymentTitleSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CoursePaymentDetailsActivity.myCourseViewModelFactory();
    }
}
