/*
 * Sends a click to the filter sheet's instructor-filter opener for case 0 and to the
 * password-reset back handler for every other case.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.startupmenus.ForgetPassword;

public final class CourseFilterForgetClickDispatcher implements View.OnClickListener {
    public final int caseId;
    /**
     * Must match the case: a CoursesFilterBottomSheet for 0, a ForgetPassword otherwise, or the
     * cast in onClick throws.
     */
    public final Object target;

    public CourseFilterForgetClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursesFilterBottomSheet.openInstructorFilter((CoursesFilterBottomSheet) this.target, view);
                return;
            default:
                ForgetPassword.onBackClick((ForgetPassword) this.target, view);
                return;
        }
    }
}
