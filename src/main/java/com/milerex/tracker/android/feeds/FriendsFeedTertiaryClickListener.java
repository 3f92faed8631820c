/*
 * Keeps a position and adapter from construction and, on each click, calls
 * FriendsFeedAdapter.onCommentsCountClick with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FriendsFeedTertiaryClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;

    public FriendsFeedTertiaryClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FriendsFeedAdapter.onCommentsCountClick(position, adapter, v);
    }
}
