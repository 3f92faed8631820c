/*
 * A click listener bound to a feed fragment; each click selects the friends privacy option through
 * the fragment's static handler, passing the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedSecondClickListener implements View.OnClickListener {
    public final FeedFragment fragment;

    public FeedSecondClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedFragment.selectFriendsPrivacy(this.fragment, view);
    }
}
