/*
 * Click listener holding one FeedOptionsActivity; a click calls the activity's static
 * friends-privacy handler with that activity and the clicked view, as its three sibling listeners
 * do for their options.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the friends privacy option click to FeedOptionsActivity.
public final class FeedOptionsFirstClickListener implements View.OnClickListener {
    public final FeedOptionsActivity activity;

    public FeedOptionsFirstClickListener(FeedOptionsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FeedOptionsActivity.onFriendsPrivacyClicked(this.activity, view);
    }
}
