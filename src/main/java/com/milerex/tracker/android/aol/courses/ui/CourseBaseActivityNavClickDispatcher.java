/*
 * Routes a view click to one of three static handlers, chosen by the case number given at
 * construction, handing over the stored activity and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.reminders.RemindersListActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CourseBaseActivityNavClickDispatcher implements View.OnClickListener {
    public final int caseId;
    /**
     * Held as BaseActivity and cast per case, so it must be the activity type the chosen case
     * expects or the click throws ClassCastException.
     */
    public final BaseActivity target;

    public CourseBaseActivityNavClickDispatcher(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursePaymentDetailsActivity.onBackClicked((CoursePaymentDetailsActivity) this.target, view);
                return;
            case 1:
                RemindersListActivity.onBackClick((RemindersListActivity) this.target, view);
                return;
            default:
                FirstTimeQueries.toggleNonePractice((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
