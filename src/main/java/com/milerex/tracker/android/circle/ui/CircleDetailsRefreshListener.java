/*
 * Passes a swipe-to-refresh gesture to the details activity's static handler, along with the
 * activity this listener was built with.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CircleDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsRefreshListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Every pull runs the same handler, and the listener keeps no state beyond the captured
        // activity.
        CircleDetailsActivity.onActionTwoClick(this.activity);
    }
}
