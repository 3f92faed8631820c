package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens note submission for a result for the feed item at the captured position.
public final class FriendsFeedNotesSubmitForResultClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedNotesSubmitForResultClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // This is the for-result variant. FriendsFeedNotesSubmitClickListener calls the plain one.
        FriendsFeedAdapter.openNotesSubmitForResult(this.adapter, this.position, view);
    }
}
