package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the comments detail of the feed item at the captured position.
public final class FriendsFeedCommentsDetailClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedCommentsDetailClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Calls openCommentsDetail, not openFeedComments. Keep each bound to its own view.
        FriendsFeedAdapter.openCommentsDetail(this.adapter, this.position, view);
    }
}
