/*
 * Keeps a position and adapter from construction and, on each click, calls
 * FriendsFeedAdapter.onCommentsClick with them and the clicked view, position first.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FriendsFeedQuaternaryClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;

    public FriendsFeedQuaternaryClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FriendsFeedAdapter.onCommentsClick(position, adapter, v);
    }
}
