/*
 * Sends a click to the timing dialog's button handler, the add-friends submit or the first-time
 * happy choice, according to the case number fixed at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.dashboardshortcuts.AddFriendsShortcut;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CoursePaymentDialogClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CoursePaymentDialogClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike CoursePaymentClickDispatcher, case 0 here calls dismissTimingDialogFromButton;
        // the two classes share target types per case but reach different handlers.
        switch (this.caseId) {
            case 0:
                CoursePaymentDetailsActivity.dismissTimingDialogFromButton((AlertDialog) this.target, view);
                return;
            case 1:
                AddFriendsShortcut.onSubmitClick((AddFriendsShortcut) this.target, view);
                return;
            default:
                FirstTimeQueries.onHappyClick((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
