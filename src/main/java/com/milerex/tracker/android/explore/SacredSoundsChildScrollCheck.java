/*
 * Swipe refresh scroll check that returns NewSacredSoundsFragment.checkChildScrollUp for the bound
 * fragment, the layout and the child view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Bridge for {@link NewSacredSoundsFragment#checkChildScrollUp}. */
public final class SacredSoundsChildScrollCheck implements SwipeRefreshLayout.OnChildScrollUpCallback {

    public final NewSacredSoundsFragment fragment;

    public SacredSoundsChildScrollCheck(NewSacredSoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout mSwipeRefreshLayout, View view) {
        // A true result keeps SwipeRefreshLayout from starting a refresh, since the child can
        // still scroll up.
        return NewSacredSoundsFragment.checkChildScrollUp(fragment, mSwipeRefreshLayout, view);
    }
}
