package com.milerex.tracker.android.feeds;

import android.view.View;

// Shows the options for the feed item at the captured position.
public final class FriendsFeedOptionsClickListener implements View.OnClickListener {
    public final FriendsFeedAdapter adapter;
    public final int position;

    public FriendsFeedOptionsClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FriendsFeedAdapter.showFeedOptions(this.adapter, this.position, view);
    }
}
