/*
 * Stores a feed position and adapter at construction and, when clicked, calls
 * FriendsFeedAdapter.onAddNoteClick with them and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FriendsFeedClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final FriendsFeedAdapter adapter;

    public FriendsFeedClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FriendsFeedAdapter.onAddNoteClick(position, adapter, v);
    }
}
