/*
 * Swipe refresh listener that calls MusicFragment's static onRefreshData with the bound fragment
 * each time SwipeRefreshLayout reports a pull to refresh.
 */
package com.milerex.tracker.android.explore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Bridge for {@link MusicFragment#onRefreshData}. */
public final class MusicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MusicFragment fragment;

    public MusicRefreshListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MusicFragment.onRefreshData(fragment);
    }
}
