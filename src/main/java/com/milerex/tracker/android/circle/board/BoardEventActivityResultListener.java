/*
 * Receives an activity result, casts it to ActivityResult, and hands it to
 * BoardEventActivity.handleLauncherResult with the owning activity.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BoardEventActivityResultListener implements ActivityResultCallback {

    public final BoardEventActivity activity;

    public BoardEventActivityResultListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p1) {
        // The callback type is raw, so this cast is the only type check; an argument that is not
        // an ActivityResult throws ClassCastException.
        BoardEventActivity.handleLauncherResult(activity, (ActivityResult) p1);
    }
}
