/*
 * Keeps an adapter and a list position that are fixed when the listener is built. On every click
 * it passes both, with the clicked view, to the adapter's static edit handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to FriendsFeedAdapter with the bound position.
 */
public final class FriendsFeedEditClickListener implements View.OnClickListener {
    public final FriendsFeedAdapter adapter;
    public final int position;

    public FriendsFeedEditClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is the value captured at construction and is not looked up again at click
        // time.
        FriendsFeedAdapter.onEditClick(position, adapter, view);
    }
}
