/*
 * Receives an activity result, casts it to Boolean and forwards it to
 * NewUIMainActivity.onPermissionResult; a result of any other type throws ClassCastException.
 */
package com.milerex.tracker.android.challenge;

import androidx.activity.result.ActivityResultCallback;

public final class NewUIActivityResultListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        NewUIMainActivity.onPermissionResult((Boolean) obj);
    }
}
