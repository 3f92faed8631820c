/*
 * Keeps a position and adapter from construction and, on each click, calls
 * FriendsFeedAdapter.onFeedBodyClick with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FriendsFeedFifthClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;

    public FriendsFeedFifthClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FriendsFeedAdapter.onFeedBodyClick(position, adapter, v);
    }
}
