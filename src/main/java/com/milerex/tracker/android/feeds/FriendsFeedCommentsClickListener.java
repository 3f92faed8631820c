package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the comments of the feed item at the captured position.
public final class FriendsFeedCommentsClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedCommentsClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // One of several comment listeners on this adapter. Each calls a different handler, so
        // keep each bound to its own view.
        FriendsFeedAdapter.openFeedComments(this.adapter, this.position, view);
    }
}
