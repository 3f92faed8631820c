/*
 * Captures an adapter and a list position, and on click forwards both plus the view to
 * FriendsFeedAdapter's static friend-detail opener.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Opens the friend detail for the captured position.
public final class FriendsFeedDetailClickListener implements View.OnClickListener {
    public final FriendsFeedAdapter adapter;
    /**
     * Fixed at creation, so a click uses this index even if the list has changed since the
     * listener was made.
     */
    public final int position;

    public FriendsFeedDetailClickListener(FriendsFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FriendsFeedAdapter.openFriendDetail(this.adapter, this.position, view);
    }
}
