/*
 * Relays each click to the static SettingActivity.onTermsClick, handing it the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler7 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler7(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onTermsClick(this.activity, view);
    }
}
