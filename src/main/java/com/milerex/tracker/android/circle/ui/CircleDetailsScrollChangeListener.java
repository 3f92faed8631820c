/*
 * A stateless forwarder: each scroll change goes to the static
 * CircleDetailsActivity.onScrollNotify with the view and its new and old offsets.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.core.widget.NestedScrollView;

public final class CircleDetailsScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CircleDetailsActivity.onScrollNotify(nestedScrollView, i, i2, i3, i4);
    }
}
