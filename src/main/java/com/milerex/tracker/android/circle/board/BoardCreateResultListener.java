/*
 * Forwards each ActivityResult delivered through i.a_2 to CircleCreateBoardActivity's static
 * launcher-result handler, together with the activity captured at construction, since the static
 * handler holds no instance of its own.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;

public final class BoardCreateResultListener implements i.a_2 {
    public final CircleCreateBoardActivity activity;

    public BoardCreateResultListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object p0) {
        CircleCreateBoardActivity.onLauncherResult(activity, (ActivityResult) p0);
    }
}
