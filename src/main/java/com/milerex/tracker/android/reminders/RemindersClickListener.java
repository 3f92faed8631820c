/*
 * One click listener is shared by two screens and chosen by classId. A classId of 0 forwards to
 * RemindersListActivity.onRemindersClick, and any other value forwards to
 * FirstTimeQueries.onFirstTimeQueriesClick. Each call gets the held activity and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class RemindersClickListener implements View.OnClickListener {
    public final int classId;

    public final BaseActivity activity;

    public RemindersClickListener(BaseActivity baseActivity, int classId) {
        this.classId = classId;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The held BaseActivity is cast per branch, so a classId that doesn't match its
                // real type throws ClassCastException on click.
                RemindersListActivity.onRemindersClick((RemindersListActivity) this.activity, view);
                break;
            default:
                FirstTimeQueries.onFirstTimeQueriesClick((FirstTimeQueries) this.activity, view);
                break;
        }
    }
}
