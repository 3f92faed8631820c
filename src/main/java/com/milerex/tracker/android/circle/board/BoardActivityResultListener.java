/*
 * Receives an activity result through the i.a_2 callback and forwards it, cast to ActivityResult,
 * to BoardEventActivity's static camera-result handler along with the captured activity.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;

public final class BoardActivityResultListener implements i.a_2 {
    public final BoardEventActivity activity;

    public BoardActivityResultListener(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object p0) {
        BoardEventActivity.onCameraResult(activity, (ActivityResult) p0);
    }
}
