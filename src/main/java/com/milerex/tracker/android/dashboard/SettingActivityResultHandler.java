/*
 * An activity-result callback that casts the delivered result to ActivityResult and passes it,
 * with the captured settings activity, to the alarm permission handler.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SettingActivityResultHandler implements ActivityResultCallback {
    public final SettingActivity activity;

    public SettingActivityResultHandler(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SettingActivity.onAlarmPermissionResult(this.activity, (ActivityResult) obj);
    }
}
