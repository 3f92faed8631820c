/*
 * Click listener for two BaseActivity screens, with the kind code selecting the handler. Kind 0
 * casts to SettingActivity and calls rateApp.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity;

public final class SettingOrGroupClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public SettingOrGroupClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other kind casts to GroupDetailsActivity and calls onAddMemberClick. The activity
        // passed in must match its kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                SettingActivity.rateApp((SettingActivity) this.activity, view);
                return;
            default:
                GroupDetailsActivity.onAddMemberClick((GroupDetailsActivity) this.activity, view);
                return;
        }
    }
}
