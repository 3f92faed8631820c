/*
 * Forwards each view click, with the SettingActivity captured at construction, to
 * SettingActivity.onEighthSettingClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickListener8 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickListener8(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onEighthSettingClick(this.activity, view);
    }
}
