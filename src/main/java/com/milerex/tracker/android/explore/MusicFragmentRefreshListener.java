/*
 * SwipeRefreshLayout callback that calls MusicFragment.onRefreshRequested for the captured
 * fragment each time the user pulls to refresh.
 */
package com.milerex.tracker.android.explore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MusicFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MusicFragment fragment;

    public MusicFragmentRefreshListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MusicFragment.onRefreshRequested(this.fragment);
    }
}
