/*
 * Swipe refresh scroll check that forwards the layout and child view, with the bound fragment, to
 * MusicFragment's static canChildScrollUp.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Bridge for {@link MusicFragment#canChildScrollUp}. */
public final class MusicChildScrollCheck implements SwipeRefreshLayout.OnChildScrollUpCallback {

    public final MusicFragment fragment;

    public MusicChildScrollCheck(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout mSwipeRefreshLayout, View view) {
        // The answer is returned unchanged; true tells SwipeRefreshLayout that the child can still
        // scroll up, so a pull does not start a refresh.
        return MusicFragment.canChildScrollUp(fragment, mSwipeRefreshLayout, view);
    }
}
