/*
 * Combines two unrelated one-argument callbacks in one class, chosen by kind: kind 0 opens course
 * landing for a tapped course item, and any other kind passes a journey removal response to the
 * dashboard fragment.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem;
import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.utils.Models$RemoveDashBoardJourneyResponse;

import kotlin.jvm.functions.Function1;

public final class CourseListLandingItemCallback implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        // The argument's type must match the kind, for example a CourseItem for 0; a wrong pairing
        // throws ClassCastException on invoke.
        switch (this.kind) {
            case 0: 
                CourseListLandingActivity courseListLandingActivity = (CourseListLandingActivity) this.target;
                CourseItem courseItem = (CourseItem) obj;
                return CourseListLandingActivity.openCoursesLanding(courseListLandingActivity, courseItem);
            default:
                return DashboardFragment.onRemoveJourneyResponse((DashboardFragment) this.target, (Models$RemoveDashBoardJourneyResponse) obj);
        }
    }

    public CourseListLandingItemCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
