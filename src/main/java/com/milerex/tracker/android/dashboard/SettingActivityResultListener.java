/*
 * An activity-result callback that unboxes a Boolean result and passes it, with the settings
 * activity, to the notification permission handler.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResultCallback;

public final class SettingActivityResultListener implements ActivityResultCallback {
    public final SettingActivity activity;

    public SettingActivityResultListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A null result fails during unboxing before it reaches the handler.
        SettingActivity.onPostNotificationPermissionResult(this.activity, ((Boolean) obj).booleanValue());
    }
}
