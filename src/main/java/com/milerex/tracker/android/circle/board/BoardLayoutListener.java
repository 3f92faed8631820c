/*
 * On every global layout pass, calls BoardEventActivity's keyboard-layout handler with the view
 * and activity captured at construction, so one static method can work with both the specific view
 * and its activity.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final BoardEventActivity activity;

    public BoardLayoutListener(View view, BoardEventActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        BoardEventActivity.onKeyboardLayoutChanged(view, activity);
    }
}
