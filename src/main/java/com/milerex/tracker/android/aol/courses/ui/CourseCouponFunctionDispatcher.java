/*
 * Adapts two unrelated callbacks to one Kotlin Function1; the case number picks which call gets
 * the stored target and the argument, and its result is returned.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;

public final class CourseCouponFunctionDispatcher implements Function1 {
    public final int caseId;
    public final Object target;

    public CourseCouponFunctionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CoursePaymentDetailsActivity.handleDiscountResponse((CoursePaymentDetailsActivity) this.target, (Models.ApplyCouponResponse) obj);
            default:
                // Any case other than 0 lands here; the target must be a List, passed first, with
                // the argument second.
                return SequencesKt___SequencesKt$minus$4.a((List) this.target, obj);
        }
    }
}
