/*
 * Relays each NestedScrollView scroll change to TourActivity.setContent$lambda$12 together with
 * the bound activity and the scrolled view, passing the coordinates through unchanged.
 */
package com.milerex.tracker.android.tour;

import androidx.core.widget.NestedScrollView;

public final class TourScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final /* synthetic */ TourActivity activity;

    public /* synthetic */ TourScrollListener(TourActivity tourActivity) {
        this.activity = tourActivity;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // The four ints follow OnScrollChangeListener's order: new x, new y, old x, old y.
        TourActivity.setContent$lambda$12(this.activity, nestedScrollView, i, i2, i3, i4);
    }
}
