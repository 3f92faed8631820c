/*
 * On every scroll change, passes the captured activity, the scroll view and the four offsets to
 * CircleDetailsActivity.onNestedScroll, in the order new x, new y, old x, old y.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsNestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsNestedScrollListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CircleDetailsActivity.onNestedScroll(activity, nestedScrollView, i, i2, i3, i4);
    }
}
