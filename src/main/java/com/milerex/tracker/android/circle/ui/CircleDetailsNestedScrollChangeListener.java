/*
 * Holds no activity and passes the scroll view, with its new and old scroll offsets, straight to
 * the static CircleDetailsActivity.onScrollUpdate.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsNestedScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CircleDetailsActivity.onScrollUpdate(nestedScrollView, i, i2, i3, i4);
    }
}
