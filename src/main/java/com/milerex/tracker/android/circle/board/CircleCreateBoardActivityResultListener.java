/*
 * Result callback that casts the result to ActivityResult and passes it, with the captured
 * activity, to CircleCreateBoardActivity.handleLauncherResult; a result of the wrong type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CircleCreateBoardActivityResultListener implements ActivityResultCallback {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardActivityResultListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p1) {
        CircleCreateBoardActivity.handleLauncherResult(activity, (ActivityResult) p1);
    }
}
