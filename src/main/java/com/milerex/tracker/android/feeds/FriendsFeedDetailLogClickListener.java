package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the friend detail for the captured position and logs it.
public final class FriendsFeedDetailLogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. It can go stale if items shift before the click.
     */
    public final int position;
    public final FriendsFeedAdapter adapter;

    /**
     * Position comes first here, unlike FriendsFeedDetailClickListener.
     */
    public FriendsFeedDetailLogClickListener(int position, FriendsFeedAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // This is the logging variant of opening friend detail.
        FriendsFeedAdapter.openFriendDetailWithLog(this.position, this.adapter, view);
    }
}
