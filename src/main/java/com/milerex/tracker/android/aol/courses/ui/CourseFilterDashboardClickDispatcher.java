/*
 * Routes a click to the filter sheet's reset, a dashboard view handler or the password-reset
 * submit, depending on the case number fixed at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.startupmenus.ForgetPassword;

public final class CourseFilterDashboardClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseFilterDashboardClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursesFilterBottomSheet.onResetClick((CoursesFilterBottomSheet) this.target, view);
                return;
            case 1:
                DashboardFragment.handleViewCreatedClickNine((DashboardFragment) this.target, view);
                return;
            // Reached for case 2 and for any unlisted number, such as -1 or 7; the target must
            // then be a ForgetPassword or the cast throws.
            default:
                ForgetPassword.onSubmitClick((ForgetPassword) this.target, view);
                return;
        }
    }
}
