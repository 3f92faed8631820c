/*
 * Swipe refresh listener that calls NewSacredSoundsFragment's static refreshFromStart with the
 * bound fragment on each pull to refresh.
 */
package com.milerex.tracker.android.explore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Bridge for {@link NewSacredSoundsFragment#refreshFromStart}. */
public final class SacredSoundsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewSacredSoundsFragment fragment;

    public SacredSoundsRefreshListener(NewSacredSoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewSacredSoundsFragment.refreshFromStart(fragment);
    }
}
