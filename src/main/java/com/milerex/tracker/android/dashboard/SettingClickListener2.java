/*
 * Click listener that holds a SettingActivity and, on every click, passes it and the clicked view
 * to SettingActivity.selectDarkTheme.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingClickListener2 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity.selectDarkTheme(this.activity, view);
    }
}
