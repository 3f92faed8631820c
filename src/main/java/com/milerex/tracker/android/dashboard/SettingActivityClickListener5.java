/*
 * Forwards each view click, with the SettingActivity captured at construction, to
 * SettingActivity.onFifthSettingClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickListener5 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickListener5(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onFifthSettingClick(this.activity, view);
    }
}
