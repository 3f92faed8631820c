/*
 * Stateless Function0 returning CoursePaymentDetailsActivity.couponViewModelFactory each time it
 * is invoked; it captures nothing.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class CoursePaymentLabelSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CoursePaymentDetailsActivity.couponViewModelFactory();
    }
}
