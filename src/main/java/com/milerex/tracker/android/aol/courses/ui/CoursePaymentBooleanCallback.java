/*
 * Function1 bound to a CoursePaymentDetailsActivity: it casts its argument to Boolean and returns
 * whatever CoursePaymentDetailsActivity.handleLoadingState returns; a non-Boolean argument throws
 * ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CoursePaymentBooleanCallback implements Function1 {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentBooleanCallback(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CoursePaymentDetailsActivity.handleLoadingState(this.activity, (Boolean) obj);
    }
}
