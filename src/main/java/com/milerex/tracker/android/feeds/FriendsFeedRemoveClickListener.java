/*
 * Keeps an adapter and a list position that are fixed when the listener is built. On every click
 * it passes both, with the clicked view, to the adapter's static remove handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to FriendsFeedAdapter with the bound position.
 */
public final class FriendsFeedRemoveClickListener implements View.OnClickListener {
    public final FriendsFeedAdapter adapter;
    public final int position;

    public FriendsFeedRemoveClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position passed here is the one captured at construction and is never updated.
        FriendsFeedAdapter.onRemoveClick(position, adapter, view);
    }
}
