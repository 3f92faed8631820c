/*
 * Forwards each view click, with the FeedFragment captured at construction, to
 * FeedFragment.onFirstFeedClick; no other state is kept.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickListener1 implements View.OnClickListener {
    public final FeedFragment fragment;

    public FeedFragmentClickListener1(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment.onFirstFeedClick(this.fragment, view);
    }
}
