/*
 * NestedScrollView scroll listener that forwards the view and its current and previous scroll
 * offsets to CircleDetailsActivity.onNestedScrollChanged for the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsScrollListener2(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Argument order is x, y, old x, old y, as NestedScrollView delivers them.
        CircleDetailsActivity.onNestedScrollChanged(this.activity, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
