/*
 * Receives an activity result as an untyped object, casts it to ActivityResult and hands it, with
 * the captured SettingActivity, to SettingActivity.onNotificationSettingsResult.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;

public final class SettingActivityResultListener2 implements activityresult.ActivityResultListener {
    public final SettingActivity activity;

    public SettingActivityResultListener2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingActivity.onNotificationSettingsResult(this.activity, (ActivityResult) obj);
    }
}
