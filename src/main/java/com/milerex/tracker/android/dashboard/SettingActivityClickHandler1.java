/*
 * Forwards each click to the static SettingActivity.onAccountClick, passing the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler1 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler1(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onAccountClick(this.activity, view);
    }
}
