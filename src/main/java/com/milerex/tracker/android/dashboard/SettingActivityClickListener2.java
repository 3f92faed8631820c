/*
 * Forwards each view click, with the SettingActivity captured at construction, to
 * SettingActivity.onSecondSettingClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickListener2 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickListener2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onSecondSettingClick(this.activity, view);
    }
}
