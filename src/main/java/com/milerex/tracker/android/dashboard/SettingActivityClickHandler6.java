/*
 * Forwards each click to the static SettingActivity.onPrivacyPolicyClick with the activity
 * captured at construction and the view that was clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickHandler6 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityClickHandler6(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onPrivacyPolicyClick(this.activity, view);
    }
}
