package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens note submission for the feed item at the captured position.
public final class FriendsFeedNotesSubmitClickListener implements View.OnClickListener {
    /**
     * The adapter whose static handler needs its state.
     */
    public final FriendsFeedAdapter adapter;
    /**
     * Captured at bind time. It can be stale if the list changed before the click.
     */
    public final int position;

    public FriendsFeedNotesSubmitClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // This is the plain variant. FriendsFeedNotesSubmitForResultClickListener calls the
        // for-result one.
        FriendsFeedAdapter.openNotesSubmit(this.adapter, this.position, view);
    }
}
