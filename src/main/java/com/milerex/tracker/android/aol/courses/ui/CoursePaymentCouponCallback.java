/*
 * Function1 bound to a CoursePaymentDetailsActivity: it casts its argument to
 * Models.ApplyCouponResponse and returns the result of
 * CoursePaymentDetailsActivity.handleCouponResponse for that activity; another argument type
 * throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CoursePaymentCouponCallback implements Function1 {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentCouponCallback(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CoursePaymentDetailsActivity.handleCouponResponse(this.activity, (Models.ApplyCouponResponse) obj);
    }
}
