/*
 * Click listener holding one feed fragment; every click calls a static feed helper with that
 * fragment and the view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickListener implements View.OnClickListener {
    public final FeedFragment feedFragment;

    public FeedFragmentClickListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedFragment.lambda$onCreateView$2(this.feedFragment, view);
    }
}
