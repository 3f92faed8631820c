/*
 * Sends each click to the static SettingActivity.onRateAppClick together with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler8 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler8(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onRateAppClick(this.activity, view);
    }
}
