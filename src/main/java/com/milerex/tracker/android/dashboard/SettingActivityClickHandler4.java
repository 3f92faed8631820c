/*
 * Passes each click to the static SettingActivity.onThemeClick together with the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler4 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler4(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onThemeClick(this.activity, view);
    }
}
