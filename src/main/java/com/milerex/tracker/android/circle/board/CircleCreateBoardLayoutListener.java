/*
 * Calls CircleCreateBoardActivity.adjustLayoutForKeyboard with the captured activity on every
 * global layout pass, which can fire many times while the view tree changes.
 */
package com.milerex.tracker.android.circle.board;

import android.view.ViewTreeObserver;

public final class CircleCreateBoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardLayoutListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        CircleCreateBoardActivity.adjustLayoutForKeyboard(activity);
    }
}
