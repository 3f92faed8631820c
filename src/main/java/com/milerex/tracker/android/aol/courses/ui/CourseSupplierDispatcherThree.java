/*
 * A target-free Function0 that returns CourseListingActivity.courseDetailsViewModelFactory() for
 * case 0 and SessionActions.invokeSeekTouchStop() for any other case number.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;

import kotlin.jvm.functions.Function0;

public final class CourseSupplierDispatcherThree implements Function0 {
    public final int caseId;

    /**
     * No target is stored because both calls are static and take no arguments.
     */
    public CourseSupplierDispatcherThree(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return CourseListingActivity.courseDetailsViewModelFactory();
            default:
                return SessionActions.invokeSeekTouchStop();
        }
    }
}
