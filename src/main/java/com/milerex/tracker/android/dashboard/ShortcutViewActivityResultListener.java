/*
 * Receives an activity result, casts it to ActivityResult and passes it to
 * ShortcutViewActivity.onVerificationResult along with the stored activity.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ShortcutViewActivityResultListener implements ActivityResultCallback {

    public final ShortcutViewActivity activity;

    public ShortcutViewActivityResultListener(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A result of any other type throws ClassCastException here.
        ShortcutViewActivity.onVerificationResult(this.activity, (ActivityResult) obj);
    }
}
