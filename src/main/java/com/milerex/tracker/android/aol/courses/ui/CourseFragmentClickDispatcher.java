/*
 * Forwards a click to the filter sheet's close handler for case 0 and to a dashboard handler
 * otherwise, casting the stored fragment to match.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.milerex.tracker.android.dashboard.DashboardFragment;

public final class CourseFragmentClickDispatcher implements View.OnClickListener {
    public final int caseId;
    /**
     * Stored as the common Fragment type; the case number decides which subtype onClick casts it
     * to.
     */
    public final Fragment target;

    public CourseFragmentClickDispatcher(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursesFilterBottomSheet.closeSheet((CoursesFilterBottomSheet) this.target, view);
                return;
            default:
                DashboardFragment.handleViewCreatedClickEight((DashboardFragment) this.target, view);
                return;
        }
    }
}
