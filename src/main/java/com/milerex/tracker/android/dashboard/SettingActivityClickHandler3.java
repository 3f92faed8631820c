/*
 * Sends each click to the static SettingActivity.onReminderClick, handing it the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler3 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler3(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onReminderClick(this.activity, view);
    }
}
