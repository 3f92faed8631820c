/*
 * A Function0 without a target: case 0 returns CourseListingActivity.myCoursesViewModelFactory(),
 * and every other case returns SessionActions.invokeSeekTouchStart().
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;

import kotlin.jvm.functions.Function0;

public final class CourseSupplierDispatcherTwo implements Function0 {
    public final int caseId;

    public CourseSupplierDispatcherTwo(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Pairs with CourseSupplierDispatcherThree, which calls the seek-touch stop counterpart
        // for non-zero cases.
        switch (this.caseId) {
            case 0:
                return CourseListingActivity.myCoursesViewModelFactory();
            default:
                return SessionActions.invokeSeekTouchStart();
        }
    }
}
