/*
 * Keeps the activity and, on each scroll change, hands it to
 * CircleDetailsActivity.onScrollNotifyFull with the scroll view and its offsets in the order new
 * x, new y, old x, old y.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsScrollNotifyListener implements NestedScrollView.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsScrollNotifyListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CircleDetailsActivity.onScrollNotifyFull(activity, nestedScrollView, i, i2, i3, i4);
    }
}
