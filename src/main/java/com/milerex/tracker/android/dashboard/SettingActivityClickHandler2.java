/*
 * Relays each click to the static SettingActivity.onNotificationsClick with the activity captured
 * at construction and the view that was clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler2 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onNotificationsClick(this.activity, view);
    }
}
