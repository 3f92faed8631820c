/*
 * NestedScrollView scroll listener that forwards the view and its current and previous offsets to
 * CircleDetailsActivity.onScrollStateChanged for the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsScrollStateListener implements NestedScrollView.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsScrollStateListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Nothing is filtered here, so the handler runs on every scroll change, including ones
        // where only the x offset moved.
        CircleDetailsActivity.onScrollStateChanged(this.activity, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
