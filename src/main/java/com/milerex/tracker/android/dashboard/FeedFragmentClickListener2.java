/*
 * Click listener that forwards the clicked view and the FeedFragment captured at construction to
 * FeedFragment.openManualSession.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickListener2 implements View.OnClickListener {
    public final FeedFragment fragment;

    public FeedFragmentClickListener2(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FeedFragment.openManualSession(fragment, v);
    }
}
