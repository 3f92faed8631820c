/*
 * Passes each click to the static SettingActivity.onLogoutClick, supplying the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler9 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler9(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onLogoutClick(this.activity, view);
    }
}
