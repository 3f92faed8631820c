/*
 * Forwards each view click, with the SettingActivity captured at construction, to
 * SettingActivity.onFirstSettingClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickListener1 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickListener1(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onFirstSettingClick(this.activity, view);
    }
}
