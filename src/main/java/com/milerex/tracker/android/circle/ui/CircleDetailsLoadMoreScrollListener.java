/*
 * NestedScrollView scroll listener that passes the view, the new scroll offsets and the old
 * offsets to CircleDetailsActivity.onScrollLoadMore for the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsLoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsLoadMoreScrollListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both current and previous offsets are forwarded unchanged, with no filtering here.
        CircleDetailsActivity.onScrollLoadMore(this.activity, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
