/*
 * A click listener bound to a feed fragment that selects the me privacy option through the
 * fragment's static handler on each click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedClickListener implements View.OnClickListener {
    public final FeedFragment fragment;

    public FeedClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedFragment.selectMePrivacy(this.fragment, view);
    }
}
