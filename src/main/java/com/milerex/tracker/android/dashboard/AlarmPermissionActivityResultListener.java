/*
 * Casts each incoming activity result to ActivityResult and passes it to the static
 * AlarmPermissionActivity.onPermissionSettingsResult; it holds no state.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AlarmPermissionActivityResultListener implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object obj) {
        // Any result that is not an ActivityResult throws ClassCastException here.
        AlarmPermissionActivity.onPermissionSettingsResult((ActivityResult) obj);
    }
}
