/*
 * Click listener whose constructor int sends a click to a SettingActivity action handler when
 * caseId is 0, or to the close-icon handler of FriendsListActivity for any other value.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.friends.FriendsListActivity;

public final class SettingOrFriendsClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Declared as BaseActivity so one class can hold either activity. The cast in onClick throws
     * ClassCastException if the type does not match caseId.
     */
    public final BaseActivity activity;

    public SettingOrFriendsClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingActionClick((SettingActivity) this.activity, view);
                return;
            default:
                FriendsListActivity.onCloseIconClick$lambda$5((FriendsListActivity) this.activity, view);
                return;
        }
    }
}
