/*
 * Keeps an adapter and a list position that are fixed when the listener is built. On every click
 * it passes both, with the clicked view, to the adapter's static index handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to FriendsFeedAdapter with the bound position.
 */
public final class FriendsFeedIndexClickListener implements View.OnClickListener {
    public final FriendsFeedAdapter adapter;
    public final int position;

    public FriendsFeedIndexClickListener(int position, FriendsFeedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The argument order is position, adapter, then view, which differs from the constructor's
        // order.
        FriendsFeedAdapter.onIndexClick(position, adapter, view);
    }
}
