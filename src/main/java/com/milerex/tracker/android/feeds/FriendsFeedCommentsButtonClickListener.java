package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the comments from the comment button of the feed item at the captured position.
public final class FriendsFeedCommentsButtonClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedCommentsButtonClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Calls the comment button handler, which is distinct from the other comment entry points.
        FriendsFeedAdapter.openCommentsFromButton(this.adapter, this.position, view);
    }
}
