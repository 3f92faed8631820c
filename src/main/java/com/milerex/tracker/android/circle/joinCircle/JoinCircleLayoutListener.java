/*
 * Global-layout listener that forwards each layout pass of the view tree to
 * JoinCircleActivity.onGlobalLayout, with the captured constraint layout and activity.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class JoinCircleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JoinCircleActivity activity;
    public final ConstraintLayout layout;

    public JoinCircleLayoutListener(ConstraintLayout constraintLayout, JoinCircleActivity joinCircleActivity) {
        this.layout = constraintLayout;
        this.activity = joinCircleActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Android calls this on every layout pass while the listener is registered, so the handler
        // runs repeatedly unless the listener is removed.
        JoinCircleActivity.onGlobalLayout(this.layout, this.activity);
    }
}
