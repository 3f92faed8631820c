/*
 * Calls CircleCreateBoardActivity's static keyboard-adjustment handler with the captured activity.
 * It does this on every global layout pass of the observed view tree for as long as the listener
 * stays registered.
 */
package com.milerex.tracker.android.circle.board;

import android.view.ViewTreeObserver;

public final class BoardCreateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CircleCreateBoardActivity activity;

    public BoardCreateLayoutListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        CircleCreateBoardActivity.adjustContentForKeyboard(activity);
    }
}
