/*
 * Supplies a value on demand. Variant 0 returns the result of
 * CourseDetailsActivity.createCourseDetailsViewModelFactory, and any other variant returns the
 * result of SharedElementScopeKt.a(). Each invoke makes a fresh call, and the result is returned
 * unchanged as Object.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.common.taptoadd.ui.SharedElementScopeKt;

import kotlin.jvm.functions.Function0;

public final class CourseDetailsSupplier implements Function0 {
    // selects which factory invoke dispatches to
    public final int variant;

    public CourseDetailsSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CourseDetailsActivity.createCourseDetailsViewModelFactory();
            default:
                return SharedElementScopeKt.a();
        }
    }
}
