/*
 * Activity result callback bound to a ShortcutViewActivity. When the launched activity returns,
 * its result is passed with that activity to ShortcutViewActivity.onVerificationResult.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ShortcutResultListener implements ActivityResultCallback {
    public final ShortcutViewActivity activity;

    public ShortcutResultListener(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ShortcutViewActivity.onVerificationResult(this.activity, (ActivityResult) result);
    }
}
