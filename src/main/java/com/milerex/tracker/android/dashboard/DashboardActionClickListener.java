/*
 * One click listener class shared by three screens, with the handler chosen by a type code: resend
 * on account-disable, open add-friends and then finish, or toggle the mantra on first-time setup.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboardshortcuts.AddFriendsShortcut;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class DashboardActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and any other value map to those three handlers in that order.
     */
    public final int type;
    /**
     * Its concrete class must match the type, or the downcast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity activity;

    public DashboardActionClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountDisableActivity.onResendClick((AccountDisableActivity) this.activity, view);
                return;
            case 1:
                AddFriendsShortcut.openAddFriendsAndFinish((AddFriendsShortcut) this.activity, view);
                return;
            default:
                FirstTimeQueries.toggleMantra((FirstTimeQueries) this.activity, view);
                return;
        }
    }
}
