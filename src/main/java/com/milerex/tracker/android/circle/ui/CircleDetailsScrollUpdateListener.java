/*
 * A stateless forwarder from scroll changes to CircleDetailsActivity.onScrollStateChanged. The
 * arguments are scroll positions, new then old, not a scroll-state code.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsScrollUpdateListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CircleDetailsActivity.onScrollStateChanged(nestedScrollView, i, i2, i3, i4);
    }
}
