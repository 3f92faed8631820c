/*
 * Runs BoardEventActivity.adjustLayoutForKeyboard with the captured view and activity on each
 * global layout pass. The view tree observer can report such a pass many times, so the callee runs
 * repeatedly.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BoardEventLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final BoardEventActivity activity;

    public BoardEventLayoutListener(View view, BoardEventActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        BoardEventActivity.adjustLayoutForKeyboard(view, activity);
    }
}
