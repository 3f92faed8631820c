/*
 * Routes a click to a payment-timing dialog dismisser, the add-friends shortcut or the first-time
 * course choice, chosen by the case number given at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.dashboardshortcuts.AddFriendsShortcut;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CoursePaymentClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CoursePaymentClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // For case 0 the target is the AlertDialog itself, not a screen, and it is handed
                // to the static handler with the clicked view.
                CoursePaymentDetailsActivity.dismissTimingDialogFromView((AlertDialog) this.target, view);
                return;
            case 1:
                AddFriendsShortcut.onAddFriendsClick((AddFriendsShortcut) this.target, view);
                return;
            default:
                FirstTimeQueries.onCourseClick((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
