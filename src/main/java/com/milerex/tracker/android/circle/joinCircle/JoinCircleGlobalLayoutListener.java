/*
 * A global layout listener that, on each callback, passes a captured ConstraintLayout and
 * JoinCircleActivity to the static JoinCircleActivity.onLayoutChanged.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class JoinCircleGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConstraintLayout layout;

    public final JoinCircleActivity activity;

    public JoinCircleGlobalLayoutListener(ConstraintLayout constraintLayout, JoinCircleActivity joinCircleActivity) {
        this.layout = constraintLayout;
        this.activity = joinCircleActivity;
    }

    /**
     * While registered with a ViewTreeObserver, this fires after every layout pass rather than
     * once, so the handler can run many times.
     */
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        JoinCircleActivity.onLayoutChanged(this.layout, this.activity);
    }
}
