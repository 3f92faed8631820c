/*
 * Delegates each click to the static SettingActivity.onLanguageClick, passing the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler5 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler5(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onLanguageClick(this.activity, view);
    }
}
