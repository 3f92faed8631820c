package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a song click for the feed item at the captured position.
public final class FriendsFeedSongClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedSongClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Adapter comes first, then position, matching onSongClick's parameter order.
        FriendsFeedAdapter.onSongClick(this.adapter, this.position, view);
    }
}
