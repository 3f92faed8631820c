/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to the static
 * NewGuidedMeditationFragment.onSwipeRefresh, supplying the fragment stored at construction.
 */
package com.milerex.tracker.android.explore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GuidedMeditationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationRefreshListener(NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // onRefresh carries no arguments, so the fragment is the only value passed, and no view is
        // involved in this call.
        NewGuidedMeditationFragment.onSwipeRefresh(this.fragment);
    }
}
