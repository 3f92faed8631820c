/*
 * A Function0 with no stored target that returns one of three static results by case number: a
 * course view-model factory, a music-icon action or MeditationBadgeScreenKt.noOp().
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;
import com.milerex.tracker.android.upcomingevents.presentation.screen.MeditationBadgeScreenKt;

import kotlin.jvm.functions.Function0;

public final class CourseSupplierFactory implements Function0 {
    public final int caseId;

    public CourseSupplierFactory(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return CourseListingActivity.courseViewModelFactory();
            case 1:
                return SessionActions.invokeMusicIconClick();
            // Case 2 and any other unlisted number end here; for example, -1 also returns noOp().
            default:
                return MeditationBadgeScreenKt.noOp();
        }
    }
}
